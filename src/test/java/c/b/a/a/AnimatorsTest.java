package c.b.a.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.YoYo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testutil.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class AnimatorsTest {
    private final View view = new View(RuntimeEnvironment.getApplication());

    private BaseViewAnimator play(BaseViewAnimator animator) {
        YoYo.with(animator).duration(1000).playOn(view);
        TestSupport.idle();
        return animator;
    }

    /** The property's values at the start, the middle and the end of the prepared set. */
    private static float[] values(BaseViewAnimator animator, String property) {
        for (Animator child : animator.getAnimatorAgent().getChildAnimations()) {
            ObjectAnimator anim = (ObjectAnimator) child;
            if (anim.getPropertyName().equals(property)) {
                float[] values = new float[3];
                for (int i = 0; i < 3; i++) {
                    anim.setCurrentFraction(i / 2f);
                    values[i] = (Float) anim.getAnimatedValue();
                }
                return values;
            }
        }
        throw new AssertionError("no animator for " + property);
    }

    @Test
    public void animatorsTakeTheirOffsetsFromTheLayout() {
        // a view at top 400 (300 x 100, padding 16) in a 1080 x 1920 parent
        FrameLayout parent = new FrameLayout(view.getContext());
        view.setPadding(16, 16, 16, 16);
        parent.addView(view);
        parent.layout(0, 0, 1080, 1920);
        view.layout(0, 400, 300, 500);

        BaseViewAnimator rollIn = play(new c.b.a.a.i.b_2());
        assertArrayEquals(new float[] {-268, -134, 0}, values(rollIn, "translationX"), 0.01f);
        assertArrayEquals(new float[] {-120, -60, 0}, values(rollIn, "rotation"), 0.01f);

        BaseViewAnimator zoomInUp = play(new c.b.a.a.j.e());
        assertArrayEquals(new float[] {1520, -60, 0}, values(zoomInUp, "translationY"), 0.01f);
        assertArrayEquals(new float[] {0.1f, 0.475f, 1}, values(zoomInUp, "scaleX"), 0.001f);

        BaseViewAnimator zoomOutRight = play(new c.b.a.a.k.d_2());
        assertEquals(1080, view.getTranslationX(), 0.01f);
        assertEquals(0, view.getAlpha(), 0.001f);
        assertArrayEquals(new float[] {0, -42, 1080}, values(zoomOutRight, "translationX"), 0.01f);
    }
}
