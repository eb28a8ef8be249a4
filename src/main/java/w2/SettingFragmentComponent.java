package w2;

/** The component that injects SettingFragment. */
public interface SettingFragmentComponent {}
