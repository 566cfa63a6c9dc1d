/*
 * Runs the compiled program in a separate Java process, with a temporary file of moves as its
 * standard input and its stdout and stderr captured together in another temporary file. Each test
 * passes a list of moves to play. It then checks the captured text with assertInOrder, which needs
 * the expected fragments in sequence, and with count, which tallies literal occurrences.
 */
package wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;

/**
 * Starts the game as a player does, with the moves piped in from a file, one per line.
 */
class GameTest {

    static final String INTRO = "a)I understand";
    static final String INVALID = "invalid input, please try again";

    /**
     * Holds the whole captured text of one run and the exit code of the process.
     */
    record Run(String output, int status) {
    }

    static Run play(String... moves) throws Exception {
        Path in = Files.createTempFile("moves", ".txt");
        Path out = Files.createTempFile("output", ".txt");
        // The trailing newline ends the last move as a full line; with no moves, the file holds
        // one empty line.
        Files.writeString(in, String.join("\n", moves) + "\n");
        // Uses the java executable of the JVM that runs the tests, and a classpath relative to the
        // working directory, so tests must run from the project root after compiling.
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        Process game = new ProcessBuilder(java, "-cp", "target/classes", "wizard.A")
                .redirectInput(in.toFile()).redirectOutput(out.toFile()).redirectErrorStream(true).start();
        // A process still alive after sixty seconds is killed, and its output so far goes into the
        // failure message.
        if (!game.waitFor(60, TimeUnit.SECONDS)) {
            game.destroyForcibly();
            throw new AssertionError("the game did not stop: " + Files.readString(out));
        }
        return new Run(Files.readString(out), game.exitValue());
    }

    static int count(String text, String part) {
        // A limit of -1 keeps trailing empty pieces, so n matches give n+1 pieces; for example,
        // "xaxa" split on "a" yields x, x and an empty string, so the count is 2.
        return text.split(Pattern.quote(part), -1).length - 1;
    }

    /** Each part must appear, after the one before it. */
    static void assertInOrder(String output, String... parts) {
        int at = 0;
        for (String part : parts) {
            // Starting at the previous match means a part placed before the one listed ahead of it
            // is not found; indexOf then returns -1 and the assertion fails.
            at = output.indexOf(part, at);
            assertTrue(at >= 0, "missing, or out of order: " + part + "\n" + output);
        }
    }

    @Test
    void startShowsTheIntroAndTakesA() throws Exception {
        assertInOrder(play("a").output(), INTRO, "the word REMEMBER.\n\na)Remember");
    }

    @Test
    void playReachesTheSceneOfItsPath() throws Exception {
        String output = play("a", "a", "b", "c").output();
        assertInOrder(output, "It is 11:00 PM", "b)Turn the television back on", "You leap out of bed.");
        assertFalse(output.contains(INVALID), output);
    }

    @Test
    void oneAndTwoShowTheTextsAsTheStoryChangesThem() throws Exception {
        String output = play("1", "2", "a", "a", "b", "1", "c", "2").output();
        assertInOrder(output, "a cloud enshrouds your mind", "your pockets hold nothing but dust",
                "You do not dream.", "You are alert.", "You leap out of bed.",
                "You have a baseball bat. In your sweatpants is tucked a TV remote and some change.");
        // Keys 1 and 2 must not replay the intro, so it is printed exactly once.
        assertEquals(1, count(output, INTRO), output);
    }

    @Test
    void invalidKeysAreRefusedAndThePromptWaits() throws Exception {
        String output = play("b", "ab", "a").output();
        assertInOrder(output, INTRO, INVALID, INVALID, "REMEMBER");
        assertEquals(1, count(output, INTRO), output);
    }

    @Test
    void slashRestartsAtTheIntroMidStoryAndAtTheFinalChoice() throws Exception {
        String output = play("/", "a", "/", "a", "a", "a", "c", "2", "/", "1", "2", "a", "a").output();
        assertInOrder(output, "game restarted", INTRO, "REMEMBER", "game restarted", INTRO, "REMEMBER",
                "You have a baseball bat.", "game restarted", INTRO, "a cloud enshrouds your mind",
                "your pockets hold nothing but dust", "REMEMBER", "It is 11:00 PM");
        // Only the text after the last restart is checked, so the bat line printed before it does
        // not count.
        String last = output.substring(output.lastIndexOf("game restarted"));
        assertFalse(last.contains(INVALID) || last.contains("bat"), last);
    }

    @Test
    void theGameEndsAfterTheFinalChoice() throws Exception {
        Run run = play("a", "a", "a", "b", "d", "1", "c");
        assertInOrder(run.output(), "b)Hide\nc)Go for the bat", INVALID + "\n\n\nYou are exhausted and disoriented.");
        // The output must end with exactly this text, and status 0 means the process exited
        // normally.
        assertTrue(run.output().endsWith("aaabc\nnull\n"), run.output());
        assertEquals(0, run.status());
    }
}
