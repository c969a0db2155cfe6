/*
 * Drives the Buttons activity under Robolectric and checks its menu, the screens its buttons open,
 * its link, and when interstitial ads are shown. Each test taps views on a fresh activity and
 * reads back the intent it tried to start through its shadow. start() then builds that target
 * activity so its content can be checked. Ads are seen only through log lines under the tag Ads,
 * which the InterstitialAd stub writes; an ad becomes ready only when the main looper runs a
 * posted task.
 */
package advice.freetips.lulubox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ButtonsTest {

    /**
     * Built anew for each test, since JUnit makes a new instance per test method; setup() runs the
     * lifecycle up to resume, so one ad request is already logged.
     */
    private final Buttons buttons = Robolectric.buildActivity(Buttons.class).setup().get();

    private static Activity start(Intent intent) throws Exception {
        // Resolves the class from the intent's component name, so any screen named by a started
        // intent can be built without knowing its type.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    private int ads(String event) {
        // Counts Ads log lines that begin with the event word; the log keeps every line from the
        // test, so counts only grow.
        return (int) ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith(event)).count();
    }

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("advice.freetips.lulubox");
        Buttons started = (Buttons) start(launch);
        ViewGroup menu = (ViewGroup) started.findViewById(R.id.btn1).getParent();
        // Ten buttons plus the link view at index 10 share one parent.
        assertEquals(11, menu.getChildCount());
        assertEquals(started.getString(R.string.link), ((TextView) menu.getChildAt(10)).getText());
    }

    @Test
    public void eachButtonOpensItsScreen() throws Exception {
        int[] ids = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8,
                R.id.btn9, R.id.btn10};
        for (int n = 1; n <= 10; n++) {
            TextView button = buttons.findViewById(ids[n - 1]);
            button.performClick();
            Intent next = shadowOf(buttons).getNextStartedActivity();
            // Button n opens class Btn____n in the package of Buttons, for example button 3 opens
            // Btn____3.
            assertEquals(Buttons.class.getPackage().getName() + ".Btn____" + n, next.getComponent().getClassName());
            // Child 0 of the content frame is the screen's TextView, whose text must equal the
            // tapped button's label.
            TextView screen = (TextView) ((ViewGroup) start(next).findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(button.getText(), screen.getText());
        }
    }

    @Test
    public void unlistedIdStartsNothing() {
        View other = new View(buttons);
        // A string resource id matches none of the button ids, so onClick must start nothing and
        // show no ad.
        other.setId(R.string.link);
        buttons.onClick(other);
        assertNull(shadowOf(buttons).getNextStartedActivity());
        assertEquals(0, ads("shown"));
    }

    @Test
    public void linkOpensThePage() {
        ((ViewGroup) buttons.findViewById(R.id.btn1).getParent()).getChildAt(10).performClick();
        Intent page = shadowOf(buttons).getNextStartedActivity();
        // The link leaves the app through a VIEW intent on a web address, not an activity of its
        // own.
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://www.promo-site.example/", page.getDataString());
    }

    @Test
    public void tapShowsAnAdOnlyWhenOneIsLoaded() {
        assertEquals(1, ads("requested"));
        buttons.findViewById(R.id.btn1).performClick();
        assertEquals(Btn____1.class.getName(), shadowOf(buttons).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, ads("shown"));
        // After the show a second request is logged, but its ready flag waits as a task on the
        // main looper.
        assertEquals(2, ads("requested"));
        buttons.findViewById(R.id.btn2).performClick();
        assertEquals(Btn____2.class.getName(), shadowOf(buttons).getNextStartedActivity().getComponent().getClassName());
        // That second ad is not ready yet, so the tap still opens its screen but shows nothing.
        assertEquals(1, ads("shown"));
        // Running the posted task marks the second ad loaded, so the next tap shows it.
        shadowOf(Looper.getMainLooper()).idle();
        buttons.findViewById(R.id.btn3).performClick();
        assertEquals(2, ads("shown"));
    }
}
