package app.base;

/** The code's common base of its activities (main, converter, cropper, picker): e.h_2. */
public class BaseActivity extends e.h_2 {
}
