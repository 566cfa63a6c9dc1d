/*
 * Drives Reader directly, calling inputString with a key and a stage, then reading its isValid and
 * currentSequence fields.
 */
package wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ReaderTest {

    @Test
    void stageNOffersTheFirstNLetters() throws Exception {
        // For stages 1 to 3, last is that stage's letter and beyond is the next one; for example,
        // stage 2 gives b and c.
        for (int stage = 1; stage <= 3; stage++) {
            String last = "abc".substring(stage - 1, stage);
            String beyond = "abcd".substring(stage, stage + 1);
            // A new Reader for each stage keeps earlier keys out of currentSequence.
            Reader reader = new Reader();
            assertEquals("invalid input, please try again\n", reader.inputString(beyond, stage));
            assertFalse(reader.isValid);
            reader.inputString(last, stage);
            assertTrue(reader.isValid);
            assertEquals(last, reader.currentSequence);
        }
    }

    @Test
    void slashClearsThePathSoStageOneTakesAAgain() throws Exception {
        Reader reader = new Reader();
        reader.inputString("a", 1);
        reader.inputString("/", 1);
        assertNotEquals("invalid input, please try again\n", reader.inputString("a", 1));
        assertEquals("a", reader.currentSequence);
    }
}
