package viewmodel;

import androidx.fragment.app.Fragment;

/** The navArgs() argument producer of the resolution dialogs (4 percentage, 5 pixels): the fragment's arguments (f2.ArgsProducer). */
public final class ArgsProducer extends f2.ArgsProducer {
    /**
     * Kind and fragment go to f2.ArgsProducer unchanged.
     */
    public ArgsProducer(int kind, Fragment fragment) {
        super(kind, fragment);
    }
}
