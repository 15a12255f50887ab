// Stand-in for the engine's Timer: tasks run as frame time passes; the Android backend advances all timers each frame.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.List;

public class Timer {
    public abstract static class Task implements Runnable {
        @Override
        public abstract void run();
    }

    private static final class Scheduled {
        final Task task;
        final float interval;
        float wait;

        Scheduled(Task task, float delay, float interval) {
            this.task = task;
            this.wait = delay;
            this.interval = interval;
        }
    }

    /** Timers that have tasks. */
    private static final List<Timer> timers = new ArrayList<>();

    private final List<Scheduled> tasks = new ArrayList<>();
    private boolean running = true;

    /** Runs the task once after the delay. */
    public void scheduleTask(Task task, float delay) {
        scheduleTask(task, delay, 0);
    }

    /** Runs the task after the delay, then every interval (0: once). */
    public void scheduleTask(Task task, float delay, float interval) {
        // A task scheduled twice is kept twice, unlike libGDX, which throws.
        tasks.add(new Scheduled(task, delay, interval));
        if (!timers.contains(this)) {
            timers.add(this);
        }
    }

    public void a(Task task, float delay, float interval) {
        scheduleTask(task, delay, interval);
    }

    /** start */
    public void c() {
        running = true;
    }

    /** stop: time stands still for this timer */
    public void d() {
        running = false;
    }

    /** clear: drops all tasks */
    public void a() {
        tasks.clear();
    }

    private void advance(float delta) {
        for (Scheduled scheduled : new ArrayList<>(tasks)) {
            scheduled.wait -= delta;
            while (running && scheduled.wait <= 0 && tasks.contains(scheduled)) {
                // An interval of 0 runs once here, unlike libGDX, which repeats such a task every
                // update.
                if (scheduled.interval > 0) {
                    scheduled.wait += scheduled.interval;
                } else {
                    tasks.remove(scheduled);
                }
                scheduled.task.run();
            }
            if (!running) {
                return;
            }
        }
    }

    /** Advances every running timer by delta seconds (the backend calls it once a frame). */
    public static void advanceAll(float delta) {
        for (Timer timer : new ArrayList<>(timers)) {
            if (timer.running) {
                timer.advance(delta);
            }
        }
        timers.removeIf(timer -> timer.tasks.isEmpty());
    }

    /** Drops every timer (the backend calls it when an app starts or ends). */
    public static void clearAll() {
        timers.clear();
    }
}
