/*
 * Checks, under Robolectric, that MTXRateView given 10, 3.7 and 2.5 and then applied sets its
 * progress bar to 3 of 6. It also checks that the values container's layout weight is 6 and the
 * spacer's is 3.
 */
package belmenex.com.rateview;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MTXRateViewTest {

    @Test
    public void applyDropsFractionsAndSplitsTheBarBetweenValuesAndSpacer() {
        MTXRateView view = new MTXRateView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        view.setValues(10, 3.7, 2.5).apply();

        ProgressBar progress = view.findViewById(R.id.layoutMTXRateView_progress);
        assertEquals(6, progress.getMax());
        assertEquals(3, progress.getProgress());
        // Weights are compared with a delta of 0, so any change in how fractions are dropped fails
        // the test.
        assertEquals(6f, ((LinearLayout.LayoutParams) view.valuesContainerLinearLayout.getLayoutParams()).weight, 0f);
        assertEquals(3f, ((LinearLayout.LayoutParams) view.emptyView.getLayoutParams()).weight, 0f);
    }
}
