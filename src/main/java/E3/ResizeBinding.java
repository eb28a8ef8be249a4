/*
 * Plain holder for the compress screen's views: the root layout, one button and the nested
 * bindings of its included sections, all set once in the constructor. Two fields share the
 * ButtonGroupBinding type, so they are told apart only by their argument position.
 */
package E3;

import X2.n_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import N1.ButtonGroupBinding;
import N1.ConfigurationSectionBinding;
import T0.LinearLayoutBinding;
import b1.ActionBarBinding;

/** The compress screen's binding (fragment_compress). */
public final class ResizeBinding {
    public final ConstraintLayout root;
    public final AppCompatButton button;
    public final ConfigurationSectionBinding configurationSection;
    public final PresetBinding presets;
    public final n_2 includedView;
    public final ButtonGroupBinding firstButtonGroup;
    public final ButtonGroupBinding secondButtonGroup;
    public final LinearLayoutBinding linearSection;
    public final ActionBarBinding actionButton;

    /**
     * Each argument is stored as given, with no null check, so a missing section shows up only
     * when a caller touches it; swapping the two ButtonGroupBinding arguments would still compile.
     */
    public ResizeBinding(ConstraintLayout root, AppCompatButton button, ConfigurationSectionBinding configurationSection,
            PresetBinding presets, n_2 includedView, ButtonGroupBinding firstButtonGroup,
            ButtonGroupBinding secondButtonGroup, LinearLayoutBinding linearSection, ActionBarBinding actionButton) {
        this.root = root;
        this.button = button;
        this.configurationSection = configurationSection;
        this.presets = presets;
        this.includedView = includedView;
        this.firstButtonGroup = firstButtonGroup;
        this.secondButtonGroup = secondButtonGroup;
        this.linearSection = linearSection;
        this.actionButton = actionButton;
    }
}
