package app.res.drawable.models

typealias AlarmSound = com.simplemobiletools.commons.models.AlarmSound
