package w2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.AndroidViewModel;

/** The settings screen's state: the stored theme, which the app follows. */
public final class SettingViewModel extends AndroidViewModel {
    /** The theme choices in the order a tap on the theme row goes through them. */
    public static final int[] THEMES = {AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.MODE_NIGHT_NO,
            AppCompatDelegate.MODE_NIGHT_YES};
    private final SharedPreferences preferences;

    public SettingViewModel(Application application) {
        super(application);
        preferences = application.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public int getTheme() {
        // With nothing stored yet, the app follows the system.
        return preferences.getInt("theme", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Stores the next theme choice and returns it. */
    public int nextTheme() {
        int index = 0;
        // A stored value that is not in THEMES leaves index at 3, and the next theme is then
        // MODE_NIGHT_NO.
        while (index < THEMES.length && THEMES[index] != getTheme()) {
            index++;
        }
        // Wraps round: MODE_NIGHT_YES at index 2 goes to MODE_NIGHT_FOLLOW_SYSTEM at index 0.
        int theme = THEMES[(index + 1) % THEMES.length];
        // apply writes to disk later, but getTheme sees the new value straight away.
        preferences.edit().putInt("theme", theme).apply();
        return theme;
    }
}
