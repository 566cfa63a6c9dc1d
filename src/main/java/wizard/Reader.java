/*
 * Checks each one-character token from A against the current stage, appends accepted letters to
 * currentSequence and fetches the next scene from Dialogue. Other single characters either show
 * the shared character and inventory text or trigger a restart. isValid is set only by an accepted
 * letter or by /, and A clears it before each prompt.
 */
package wizard;

public class Reader {

    /**
     * Counts accepted letters. It changes only together with currentSequence, so the length checks
     * below stay true.
     */
    int counter = 0;
    boolean isValid = false;
    String currentSequence = "";
    static final String OPENING_CHAR_INFO = "a cloud enshrouds your mind\n";
    static final String OPENING_INVENTORY = "your pockets hold nothing but dust\n";
    /**
     * Static, so Dialogue can change them through the edit methods without a Reader instance, and
     * the values outlive the Reader that is replaced on restart.
     */
    static String charInfo = OPENING_CHAR_INFO;
    static String inventory = OPENING_INVENTORY;

    public String inputString(String input, int stage) throws InterruptedException {

        String invalidMessage = "invalid input, please try again\n";
        String restartMessage = "game restarted\n";

        // Tokens of any other length, such as ab, get the invalid message.
        if (input.length() == 1) {
            String key = input.substring(0, 1);

            // Stage n accepts the first n letters: stage 1 accepts only a, stage 2 accepts a or b,
            // and stage 3 accepts a to c. For example, b at stage 1 falls through to the invalid
            // message.
            if (stage == 1 && key.equals("a") && currentSequence.length() == counter) {
                sequence(key);
                isValid = true;
                counter++;
                return eventDialogue(currentSequence);
            }
            if (stage == 2 && (key.equals("a") || key.equals("b")) && currentSequence.length() == counter) {
                sequence(key);
                isValid = true;
                counter++;
                return eventDialogue(currentSequence);
            }
            if (stage == 3 && (key.equals("a") || key.equals("b") || key.equals("c")) && currentSequence.length() == counter) {
                sequence(key);
                isValid = true;
                counter++;
                return eventDialogue(currentSequence);
            }
            // 1 and 2 leave isValid false, so A's loop prints the text and then asks again for the
            // same choice.
            if (key.equals("1")) {
                return charInfo;
            }
            if (key.equals("2")) {
                return inventory;
            }
            // Clears this Reader's progress and marks the input valid, so A's wait loop ends and
            // its restart check runs.
            if (key.equals("/")) {
                A.restart = true;
                counter = 0;
                currentSequence = "";
                isValid = true;
                return restartMessage;
            }
        }
        return invalidMessage;
    }

    public void sequence(String input) {
        currentSequence += input;
    }

    public String eventDialogue(String sequence) throws InterruptedException {
        return Dialogue.dialogueBox(sequence);
    }

    public String getSequence() {
        return currentSequence;
    }

    public static void editCharInfo(String charInfo) {
        Reader.charInfo = charInfo;
    }

    public static void editInventory(String inventory) {
        Reader.inventory = inventory;
    }

}
