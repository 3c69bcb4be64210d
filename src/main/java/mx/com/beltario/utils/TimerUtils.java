/*
 * Drives a repeating clock on an Android Handler. TimerRunnable reads the start time, interval and
 * handler from an ITimerController and passes back each tick's elapsed milliseconds and an
 * HH:MM:SS string. The caller must post the runnable once; after that it re-posts itself every
 * interval until finish() is called.
 */
package mx.com.beltario.utils;

import android.os.Handler;

public class TimerUtils {
    public interface ITimerController{
        long getStartTime();
        Handler getTimerHandler();
        int getIntervalMiliseconds();
        void tick(long miliseconds, String textTime);
    }

    public static class TimerRunnable implements Runnable{

        ITimerController controller;

        boolean pause = false;
        boolean finish = false;

        public TimerRunnable(ITimerController controller) {
            this.controller = controller;
        }

        @Override
        public void run() {
            // While paused no tick is sent, but the loop keeps re-posting, so start() resumes
            // ticks without a new post. Elapsed time is always measured from getStartTime.
            if (!pause && !finish) {
                long miliseconds = System.currentTimeMillis() - controller.getStartTime();

                // For 3,725,000 ms this gives 3725 s, 62 min and 1 h, shown as 01:02:05; hours are
                // not wrapped at 24.
                int seconds = (int) (miliseconds / 1000);
                int minutes = seconds / 60;
                int hours = minutes / 60;
                minutes = minutes % 60;
                seconds = seconds % 60;

                String textTime = String.format("%02d:%02d:%02d", hours, minutes, seconds);

                controller.tick(miliseconds, textTime);
            }

            if (!finish)
                controller.getTimerHandler().postDelayed(this, controller.getIntervalMiliseconds());
        }

        public void finish() {
            this.finish = true;
        }

        public void pause() {
            this.pause = true;
        }

        public void start() {
            this.pause = false;
        }
    }
}
