/*
 * Runs the StartScreen JUnit class in this process and turns its outcome into the exit status.
 * Each failure's stack trace goes to stderr, then the JVM exits with 0 on success or 1 otherwise.
 */
package app.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app under Robolectric, its host here: runs StartScreen, which launches MyApp and
 * MainActivity against the results-site stand-in, prints the texts on screen and writes a
 * screenshot to target/start.png.
 */
public final class Start {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartScreen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Robolectric leaves threads running, so the process ends here.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
