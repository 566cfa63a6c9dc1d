package wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ReaderTest {

    @Test
    void stageNOffersTheFirstNLetters() throws Exception {
        for (int stage = 1; stage <= 3; stage++) {
            String last = "abc".substring(stage - 1, stage);
            String beyond = "abcd".substring(stage, stage + 1);
            Reader reader = new Reader();
            assertEquals("invalid input, please try again\n", reader.inputString(beyond, stage));
            assertFalse(reader.isValid);
            reader.inputString(last, stage);
            assertTrue(reader.isValid);
            assertEquals(last, reader.currentSequence);
        }
    }
}
