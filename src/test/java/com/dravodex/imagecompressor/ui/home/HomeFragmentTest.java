/*
 * Robolectric tests of the Home screen of HostActivity, covering its launch through the launcher
 * entry, its cards, its ad slot, how it takes in shared items, and the permission flow behind
 * HomeFragment.requestPermission. start() resolves the launcher activity, builds HostActivity and
 * returns the fragment the nav host shows. answer() replies to the last permission request the
 * shadow recorded. JUnit makes a new instance for each test, so the activity and granted fields
 * start empty in every test.
 */
package com.dravodex.imagecompressor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.ui.HostActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * The media permission that the card taps ask for, and that requestPermission checks when it
     * is told a permission is needed.
     */
    private static final String MEDIA = "android.permission.READ_MEDIA_IMAGES";

    private HostActivity activity;
    /**
     * Set by the callbacks handed to requestPermission, so a test can see whether and when the
     * callback ran.
     */
    private boolean granted;

    /** Starts the app through its launcher entry, as a tap on its icon does. */
    private HomeFragment start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Lists the app's launcher activities the same way the system launcher would, so the test
        // fails if the manifest no longer declares HostActivity as a launcher entry.
        List<ResolveInfo> entries = app.getPackageManager().queryIntentActivities(launcher, 0);
        // get() throws when no launcher entry names HostActivity, which fails the test before any
        // activity is built.
        ResolveInfo entry = entries.stream().filter(e -> e.activityInfo.name.equals(HostActivity.class.getName())).findFirst().get();
        // setup() runs the activity through create, start, resume and visible, so the nav host has
        // already shown its start destination.
        activity = Robolectric.buildActivity(HostActivity.class, launcher.setClassName(app, entry.activityInfo.name))
                .setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        // The primary navigation fragment is the current destination, and the cast fails unless
        // that destination is HomeFragment.
        return (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Sends one result, for the first permission only, to the last request through the activity.
     * The request is returned so a caller can check later whether a new request replaced it.
     */
    private ShadowActivity.PermissionsRequest answer(boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        return request;
    }

    @Test
    public void launcherOpensHomeWithItsCards() {
        HomeFragment home = start();
        assertTrue(home.isResumed());
        // Launching the app must also set the initialized flag on the ads manager singleton.
        assertTrue(mobileads.MobileAdsManager.getInstance().initialized);
        // Each row pairs a card's id with its label's id, in the same order as the labels array.
        int[][] cards = {{R.id.compress_card, R.id.compress_label}, {R.id.convert_card, R.id.convert_label},
                {R.id.resize_card, R.id.resize_label}};
        String[] labels = {"Compress", "Convert", "Resize"};
        for (int i = 0; i < cards.length; i++) {
            assertEquals(View.VISIBLE, activity.findViewById(cards[i][0]).getVisibility());
            assertEquals(labels[i], ((TextView) activity.findViewById(cards[i][1])).getText().toString());
        }
    }

    @Test
    public void sharedImagesAreTakenIntoTheTaskAndOtherTypesAreNot() {
        android.net.Uri image = android.net.Uri.parse("content://media/external/images/media/7");
        String[] types = {"image/png", "text/plain"};
        // A new activity is built for each type: image/png must put the URI in the incoming files,
        // and text/plain must leave the list empty.
        for (String type : types) {
            Intent share = new Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, image)
                    .setClassName(RuntimeEnvironment.getApplication(), HostActivity.class.getName());
            activity = Robolectric.buildActivity(HostActivity.class, share).setup().get();
            // Idles the main looper so that work posted while the share intent is handled runs
            // before the view model is read.
            shadowOf(Looper.getMainLooper()).idle();
            List<?> taken = new androidx.lifecycle.ViewModelProvider(activity).get(done.DoneViewModel.class)
                    .getIncomingFiles().getValue();
            assertEquals(type.startsWith("image/") ? List.of(image) : List.of(), taken);
            Dialog progress = ShadowDialog.getLatestDialog();
            // A progress dialog may never have been shown (null), but if one was, it must be
            // closed by now.
            assertTrue(progress == null || !progress.isShowing());
        }
    }

    @Test
    public void bannerIsRequestedAndItsNoFillHidesTheSlot() {
        start();
        FrameLayout frame = activity.findViewById(R.id.frame_ad);
        // After the idle, the banner view sits in the frame, but its load under test gets no fill,
        // so the slot's container is GONE.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(frame.getChildAt(0) instanceof ads.BannerAdView);
        assertEquals(View.GONE, activity.findViewById(R.id.container_ad).getVisibility());
    }

    @Test
    public void premiumUserGetsNoAdSlot() {
        // commit() writes at once, so the premium flag is already stored when start() builds the
        // screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("premium", 0).edit().putBoolean("is_premium", true)
                .commit();
        start();
        assertEquals(View.GONE, activity.findViewById(R.id.container_ad).getVisibility());
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.frame_ad)).getChildCount());
    }

    @Test
    public void grantedOrNotNeededPermissionRunsTheCallbackAtOnce() {
        HomeFragment home = start();
        // With false no permission is needed, so the callback runs at once without asking the
        // system.
        HomeFragment.requestPermission(home, false, () -> granted = true);
        assertTrue(granted);
        granted = false;
        // Once the shadow holds the grant, a call that needs the permission also runs its callback
        // at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        HomeFragment.requestPermission(home, true, () -> granted = true);
        assertTrue(granted);
        // A null last request shows that neither call asked the system for anything.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void cardTapAsksForMediaPermissionAndAGrantCarriesOn() {
        HomeFragment home = start();
        activity.findViewById(R.id.compress_card).performClick();
        assertEquals(MEDIA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The request from the tap has not been answered yet, so this callback has to wait for the
        // answer.
        HomeFragment.requestPermission(home, true, () -> granted = true);
        assertFalse(granted);
        // A grant for the outstanding request runs the waiting callback.
        answer(true);
        assertTrue(granted);
    }

    @Test
    public void denialWithRationaleShowsTheDialogWhoseAllowAsksAgain() {
        HomeFragment home = start();
        // Makes shouldShowRequestPermissionRationale report true, so a denial leads to the
        // rationale dialog and not to the settings screen.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(MEDIA, true);
        HomeFragment.requestPermission(home, true, () -> granted = true);
        ShadowActivity.PermissionsRequest first = answer(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.button_allow).performClick();
        assertFalse(dialog.isShowing());
        // Pressing Allow makes a fresh request, so the last recorded request is a different object
        // from the first.
        assertTrue(shadowOf(activity).getLastRequestedPermission() != first);
        answer(true);
        assertTrue(granted);
        // Drains every started activity: on the rationale path none of them may be the app details
        // settings screen.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertFalse(Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(next.getAction()));
        }
    }

    @Test
    public void denialWithoutRationaleOpensTheAppSettings() {
        HomeFragment home = start();
        // No rationale is set here, so denying the request must send the user to the app's
        // settings.
        HomeFragment.requestPermission(home, true, () -> granted = true);
        answer(false);
        assertFalse(granted);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // Skips any other activities that were started until the app details intent is reached.
        while (!Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(settings.getAction())) {
            settings = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent targets this app through a package: URI made from its package name.
        assertEquals("package:com.dravodex.imagecompressor", settings.getData().toString());
    }
}
