/*
 * Walks the app's screens from the launcher. Each intent is resolved through the package manager,
 * the named activity is built with that intent, and its screen is dumped, then dumped again after
 * waiting up to ten seconds for it to start another. The loop follows each started intent until an
 * activity starts nothing. NATIVE graphics mode makes drawing the decor view into a bitmap produce
 * real pixels for the PNG.
 */
package slot.more.dari;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start, left out of the test run: Robolectric, the host here, starts the application and the
 * launcher activity that the manifest names, then each activity that a started intent resolves
 * to, and prints what each screen shows, with a PNG of it under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends SlotTestBase {

    @Test
    public void start() throws Exception {
        startServer();
        addMusicInfo();
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // A launcher intent limited to this package, resolved the way a home screen picks the
        // app's entry activity.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        while (intent != null) {
            String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
            // asSubclass makes a resolved name that is not an Activity fail with
            // ClassCastException before any build.
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            show(activity, "start");
            // The result is ignored: after a timeout getNextStartedActivity gives null and the
            // loop ends.
            waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
            show(activity, "end");
            intent = shadowOf(activity).getNextStartedActivity();
            System.out.println(intent == null ? "starts nothing more" : "starts " + intent);
        }
    }

    /**
     * Prints the visible text and image sizes under the decor view and writes a PNG named after
     * the activity class and stage, such as LoadingActivity-start, into target/, which must
     * already exist for the stream to open.
     */
    private static void show(Activity activity, String when) throws Exception {
        String name = activity.getClass().getSimpleName() + "-" + when;
        System.out.println("== " + name);
        View root = activity.getWindow().getDecorView();
        print(root);
        // Sized from the laid-out decor view; a zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // A hidden view and everything under it is skipped, since isShown also requires every
        // ancestor to be visible.
        if (!view.isShown()) {
            return;
        }
        // Empty text views print nothing, and images print their laid-out size rather than their
        // content.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ImageView) {
            System.out.println(view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
