/*
 * Launches MainActivity through the package's launch intent, takes the MyTenencoin as the
 * content's only child, and checks its public fields k, flag, sum, pai, x and y after frames and
 * taps. launch() fills the shared fields before each test. frame() and runFrames() draw onto a
 * bitmap canvas. gesture() sends touches through the activity, so they reach the board as they
 * would on a device.
 */
package jp.raltarex.wuena.mytenencoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does and plays the host's part in redrawing: Robolectric never
 * redraws by itself, so each frame is one view.draw() while the view asks for one.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTenencoinTest {

    private MainActivity activity;
    private ViewGroup content;
    private MyTenencoin board;
    private Canvas screen;

    @Before
    public void launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        content = activity.findViewById(android.R.id.content);
        board = (MyTenencoin) content.getChildAt(0);
        // Drops any invalidation left from setup, so a test sees only the frame requests that
        // follow launch.
        shadowOf(board).clearWasInvalidated();
        // The bitmap matches the laid-out board size, which must be nonzero for createBitmap to
        // succeed.
        screen = new Canvas(Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888));
    }

    /** Draws one frame, as the host does for a pending invalidate(). */
    private void frame() {
        // The flag is cleared before drawing, so if it is set afterwards, the draw itself asked
        // for another frame.
        shadowOf(board).clearWasInvalidated();
        board.draw(screen);
    }

    /** Draws frames while the view keeps asking for them; returns how many were drawn. */
    private int runFrames() {
        int frames = 0;
        // Ends on the first draw that does not invalidate, so it relies on the view stopping on
        // its own, as it does at the 2000-throw limit.
        while (shadowOf(board).wasInvalidated()) {
            frame();
            frames++;
        }
        return frames;
    }

    /** A gesture at the middle of the board: DOWN, the given number of MOVEs, then UP. */
    private void gesture(int moves) {
        int[] at = new int[2];
        board.getLocationInWindow(at);
        // The point is in window coordinates, because the activity's dispatch routes it down to
        // the board.
        float x = at[0] + board.getWidth() / 2f, y = at[1] + board.getHeight() / 2f;
        // Every event shares this down time, which marks them as one gesture.
        long down = SystemClock.uptimeMillis();
        send(down, MotionEvent.ACTION_DOWN, x, y);
        for (int m = 1; m <= moves; m++) {
            // Each move goes 10 px further along the diagonal, so with 4 moves UP lands 40 px
            // right of and below DOWN.
            send(down, MotionEvent.ACTION_MOVE, x + 10 * m, y + 10 * m);
        }
        send(down, MotionEvent.ACTION_UP, x + 10 * moves, y + 10 * moves);
    }

    private void send(long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        activity.dispatchTouchEvent(event);
        // The event goes back to the pool once dispatch returns and must not be used after this.
        event.recycle();
    }

    @Test
    public void launchShowsTheBoardAndItsFirstThrow() {
        assertEquals(1, content.getChildCount());
        assertTrue(content.getWidth() > 0 && content.getHeight() > 0);
        assertEquals(content.getWidth(), board.getWidth());
        assertEquals(content.getHeight(), board.getHeight());

        frame();
        // The first draw makes one throw and, while flag is 0, asks for no further frame.
        assertEquals(1, board.k);
        assertEquals(0, board.flag);
        assertFalse(shadowOf(board).wasInvalidated());
    }

    @Test
    public void tapsStartStopAndReset() {
        frame();

        gesture(0);
        assertEquals(1, board.flag);
        for (int f = 0; f < 3; f++) {
            assertTrue(shadowOf(board).wasInvalidated());
            frame();
        }
        // Each of the three frames adds one throw to the first: 1 + 3 = 4.
        assertEquals(4, board.k);

        gesture(0);
        assertEquals(2, board.flag);
        // Only the frame already requested before the stop tap is drawn, giving k 5, and it asks
        // for none after it.
        assertEquals(1, runFrames());
        assertEquals(5, board.k);

        gesture(0);
        assertEquals(0, board.flag);
        assertEquals(0, board.k);
        assertEquals(0, board.sum);
        assertEquals(1, runFrames());
        assertEquals(1, board.k);

        gesture(4);
        // A tap that moves 40 px still counts as a tap and starts the run.
        assertEquals(1, board.flag);
    }

    @Test
    public void autoPlayRunsToTheLimitAndEstimatesPi() {
        frame();
        gesture(0);
        runFrames();
        assertEquals(2000, board.k);
        assertEquals(2, board.flag);

        int hits = 0;
        for (int i = 1; i <= board.k; i++) {
            boolean hit = false;
            // Five columns by five rows of centers with radius 50. A point counts once even if it
            // lies in several circles, and a point exactly on an edge is a miss.
            for (int gx = 40; gx <= 440; gx += 100) {
                for (int gy = 100; gy <= 500; gy += 100) {
                    double dx = board.x[i] - gx, dy = board.y[i] - gy;
                    hit |= dx * dx + dy * dy < 50 * 50;
                }
            }
            if (hit) hits++;
        }
        assertEquals(hits, board.sum);
        // The estimate is 4·hits/2000, checked exactly; for example, 1571 hits gives 3.142.
        assertEquals(4.0 * hits / 2000, board.pai, 0.0);

        // A redraw the system asks for on its own, as when the screen turns back on.
        frame();
        // An extra draw at the limit adds no throw and leaves sum and pai unchanged.
        assertEquals(2000, board.k);
        assertEquals(hits, board.sum);
        assertEquals(4.0 * hits / 2000, board.pai, 0.0);
    }
}
