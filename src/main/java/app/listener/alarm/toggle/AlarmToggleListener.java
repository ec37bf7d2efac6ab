package app.listener.alarm.toggle;

/**
 * Receives an alarm's id and whether that alarm is now enabled.
 */
public interface AlarmToggleListener {
    void onAlarmToggled(int id, boolean isEnabled);
}
