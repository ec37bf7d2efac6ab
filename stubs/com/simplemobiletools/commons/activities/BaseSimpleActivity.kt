// Stand-in for Simple-Commons' BaseSimpleActivity (not served by any registry): the AppCompat base
// activity that the commons dialogs and extensions take.
package com.simplemobiletools.commons.activities

import androidx.appcompat.app.AppCompatActivity

/**
 * No body here, while Simple-Commons' BaseSimpleActivity also handles permissions and theme
 * colours.
 */
open class BaseSimpleActivity : AppCompatActivity()
