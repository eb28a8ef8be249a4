package requests;

/** Another name for app.events.GalleryAdActionEvent. */
public final class GalleryAdActionEvent extends app.events.GalleryAdActionEvent {
    public GalleryAdActionEvent(int defaultsMask) {
        super(defaultsMask);
    }
}
