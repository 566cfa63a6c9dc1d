/*
 * Runs the console adventure as a fixed chain of prompts. Each prompt reads one
 * whitespace-delimited token and passes it to a single shared Reader, along with a stage number of
 * 1, 2 or 3 that limits which option letters are accepted. The prompt repeats until Reader sets
 * isValid. Each stage matches how many options the scene just shown offers. Typing / sets restart,
 * which breaks the outer loop, restores the shared character and inventory text and calls main
 * again; otherwise the process exits after the fifth choice.
 */
package wizard;

import java.util.Scanner;

public class A {

    /**
     * Set by Reader when / is typed and checked after every prompt loop, so a restart skips all
     * remaining steps.
     */
    public static boolean restart = false;
    public static boolean gameOver = false;
    // One Scanner for every round, so input it has already buffered is not lost on a restart.
    static Scanner scanner = new Scanner(System.in);

    public static void main(String[] args) throws InterruptedException {
        Reader reader = new Reader();
        restart = false;
        while (!restart) {
            System.out.println("This is a choice-based adventure game. After each event, a set of options will be diplayed. Input (a-z)+enter to progress,\n1+enter to view character, 2+enter to view inventory, or /+enter to restart.\n\na)I understand");
            String firstInput = scanner.next();
            System.out.println();
            System.out.println(reader.inputString(firstInput, 1));
            while (!reader.isValid) {
                String input = scanner.next();
                System.out.println();
                System.out.println(reader.inputString(input, 1));
            }
            if (restart) {
                break;
            }
            // isValid has to be cleared before each prompt, or the wait loop that follows would
            // finish without reading any input.
            reader.isValid = false;
            String secondInput = scanner.next();
            System.out.println();
            System.out.println(reader.inputString(secondInput, 1));
            while (!reader.isValid) {
                String input = scanner.next();
                System.out.println();
                System.out.println(reader.inputString(input, 1));
            }
            if (restart) {
                break;
            }
            reader.isValid = false;
            // Third choice: text2 offers a and b, so stage 2 is used; for example, a here turns
            // the sequence into aaa.
            while (!reader.isValid) {
                String input = scanner.next();
                System.out.println();
                System.out.println(reader.inputString(input, 2));
            }
            if (restart) {
                break;
            }
            reader.isValid = false;
            // Fourth choice: text3 and text4, the only scenes reachable here, both offer a, b and
            // c.
            while (!reader.isValid) {
                String input = scanner.next();
                System.out.println();
                System.out.println(reader.inputString(input, 3));
            }
            if (restart) {
                break;
            }
            reader.isValid = false;
            // Fifth choice: the four-letter sequence picks the stage. aaab and aabb lead to
            // three-option scenes and the other four lead to two-option scenes. After /,
            // currentSequence is empty, so neither branch runs and the loop ends because isValid
            // is true.
            while (!reader.isValid) {
                if (reader.currentSequence.equals("aaab") || reader.currentSequence.equals("aabb")) {
                    String input = scanner.next();
                    System.out.println();
                    System.out.println(reader.inputString(input, 3));
                }
                if (reader.currentSequence.equals("aaba") || reader.currentSequence.equals("aabc") ||
                    reader.currentSequence.equals("aaaa") || reader.currentSequence.equals("aaac")) {
                    String input = scanner.next();
                    System.out.println();
                    System.out.println(reader.inputString(input, 2));
                }
            }
            if (restart) {
                break;
            }
            // Reached only after a fifth accepted letter, so the outer loop never repeats except
            // through a restart.
            System.exit(0);
        }
        // Recursion starts over with a new Reader. charInfo and inventory are static, so they are set
        // back to their opening values.
        reader.currentSequence = "";
        Reader.editCharInfo(Reader.OPENING_CHAR_INFO);
        Reader.editInventory(Reader.OPENING_INVENTORY);
        main(args);
    }
}
