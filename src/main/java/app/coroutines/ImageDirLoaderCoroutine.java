/*
 * Suspend body that chooses and creates the folder where output images go and returns it as a
 * File. It first checks whether the shared pictures directory is writable by creating and removing
 * a test file. If that check passes, or external storage reports mounted, it returns a named
 * subfolder there. Otherwise it falls back to a Pictures folder inside the app's private files
 * directory. Each directory passes through ensureDirectory before it is returned.
 */
package app.coroutines;

import android.os.Environment;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.imagecompress.FileUtilsKt;

@DebugMetadata(c = "com.dravodex.imagecompressor.activity.ExtraActivity$getImageDir$2", f = "ExtraActivity.kt", l = {}, m = "invokeSuspend")
public final class ImageDirLoaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UiHelper owner;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {

        File file;

        // Rethrows if the coroutine was resumed with a failure, before any file work starts.
        ResultKt.throwOnFailure(obj);

        // Stays false if any step of the check throws, for example a SecurityException from
        // createNewFile.
        boolean writable = false;
        try {

            FileUtilsKt.INSTANCE.getClass();

            File dirs = UiHelper.picturesDir;
            FileUtilsKt.ensureDirectory(dirs);

            File tempFile = new File(dirs, "Demo.jpeg");
            // createNewFile returns false when the file already exists, so a leftover test file
            // makes the directory count as not writable.
            boolean created = tempFile.createNewFile();
            boolean exists = tempFile.exists();

            // Removed only when the probe made it, so a user's file of that name is kept.
            if (created) tempFile.delete();

            // Both must be true: a fresh create gives true and true, while an existing file gives
            // false, so this check fails.
            writable = created && exists;

        } catch (Exception e) {
            // the pictures directory is treated as not writable
        }

        if (writable) {

            FileUtilsKt.INSTANCE.getClass();

            File dirs = UiHelper.picturesDir;
            FileUtilsKt.ensureDirectory(dirs);
            file = new File(dirs, "CS Image Compressor");
            FileUtilsKt.ensureDirectory(file);

            return file;
        }

        this.owner.getClass();
        // "mounted" means shared storage is available for reading and writing, so the shared
        // subfolder is still used even though the check failed.
        if (Intrinsics.areEqual("mounted", Environment.getExternalStorageState())) {

            FileUtilsKt.INSTANCE.getClass();

            File dirs = UiHelper.picturesDir;
            FileUtilsKt.ensureDirectory(dirs);
            file = new File(dirs, "CS Image Compressor");
            FileUtilsKt.ensureDirectory(file);

            return file;
        }

        // App-private storage needs no storage permission, so this path works when shared storage
        // is unavailable.
        File dirs = new File(this.owner.getFilesDir(), Environment.DIRECTORY_PICTURES);
        FileUtilsKt.INSTANCE.getClass();
        FileUtilsKt.ensureDirectory(dirs);
        File file2 = new File(dirs, "CS Image Compressor");
        FileUtilsKt.ensureDirectory(file2);

        return file2;
    }

    public ImageDirLoaderCoroutine(
            UiHelper owner,
            Continuation continuation
    ) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs its body with
        // Unit as the resume value.
        return ((ImageDirLoaderCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageDirLoaderCoroutine(owner, continuation);
    }
}
