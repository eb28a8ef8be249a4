package screens;

import androidx.fragment.app.Fragment;

/** The dialogs' navigation arguments for navArgs(), as f2.ArgsProducer. */
public final class FactoryProvider extends f2.ArgsProducer {
    public FactoryProvider(int kind, Fragment fragment) {
        // Kind comes before the fragment here, unlike the view-model producers.
        super(kind, fragment);
    }
}
