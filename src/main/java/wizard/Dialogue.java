/*
 * Maps the letters chosen so far to the scene text that the caller prints. Each letter records one
 * choice, so aab means a at the opening, a at the REMEMBER prompt and b (Call it a night) in the
 * apartment. Some branches first print a lead-in with timed dots, or replace Reader's shared
 * character or inventory text, which later 1 and 2 commands display. A sequence with no matching
 * branch is echoed to the console, and the method returns null for it.
 */
package wizard;

import java.util.concurrent.TimeUnit;

public class Dialogue {

    /**
     * Each branch tests for an exact match and returns at once, so a call yields at most one
     * scene. Lead-in printing and edits to Reader happen before that return, so they appear before
     * the scene text.
     */
    public static String dialogueBox(String sequence) throws InterruptedException {

        String text1 = "Dimly-lit surroundings swim into focus. Painted in red on the wall ahead is the word REMEMBER.\n\na)Remember\n";
        String text2 = "It is 11:00 PM on a typical Saturday night. The heating has been cut again but the autumn air feels good. You've even\ncracked a window, just to keep the apartment fresh. Rambo is on TV.\n\na)Keep watching\nb)Call it a night\n";
        String text3 = "After drifting in and out of a troubled sleep, a strange noise from the kitchen abruptly brings you\nto conciousness. Your apartment is old and often creaks, but it might be worth checking out.\n\na)Investigate\nb)Go back to bed\nc)Get the bat from under the bed\n";
        String text4 = "A strange noise from the kitchen jolts you awake. Your apartment is old and often creaks, but it\nmight be worth checking out.\n\na)Investigate\nb)Turn the television back on\nc)Get the bat from under the bed";
        String text5 = "You turn off the TV and untangle yourself from the covers, wincing as a gust blows from the open window.\nAs you stumble towards the kitchen, you hear that noise again, a sort of high-pitched whir. You've almost \nrounded the corner when the noise suddenly stops and the hallway is flooded with green light.\n\na)Look into the kitchen\nb)Hide";
        String text6 = "Just as you begin to nod off for the second time, your bedroom is flooded in green light. The\nnoise from earlier is back again, deafeningly loud and terrifyingly close. Someone is standing in your\ndoorframe, but the brightness is blinding you from seeing them clearly.\n\na)Attempt to communicate\nb)Hide\nc)Go for the bat";
        String text7 = "You turn off the TV and untangle yourself from the covers, wincing as a gust blows from the open window.\nAlmost as an afterthought, you take the aluminum bat you keep underneath the bed. It feels loose in your grip.\nAs you stumble towards the kitchen, you hear that noise again, a sort of high-pitched whir. You've almost \nrounded the corner when the noise suddenly stops and the hallway is flooded with green light.\n\na)Look into the kitchen\nb)Hide";
        String text8 = "You turn off the TV and untangle yourself from the covers, wincing as a gust blows from the open window.\nAs you creep towards the kitchen, you hear that noise again, a sort of high-pitched whir. You've almost \nrounded the corner when the noise suddenly stops and the hallway is flooded with green light.\n\na)Look into the kitchen\nb)Hide";
        String text9 = "It's likely just the pipes acting up again, or that couple from across the hall. Regardless, it has\nmanaged to rouse you from what was quite a restful sleep. You curse under your breath and turn back on the\ntelevision. As you are contemplating what you could salvage from the fridge, your bedroom is suddenly\nflooded in green light. That noise is back again, deafeningly loud and terrifyingly close. Someone is standing\nin your doorframe, but the brightness is blinding you from seeing them clearly.\n\na)Attempt to communicate\nb)Hide\nc)Go for the bat";
        String text10 = "You leap out of bed. A cold gust of wind from the open window leaves you wide-awake. From underneath\nthe bed you yank an aluminum bat and grip it tightly. As you creep towards the kitchen, you hear that noise\nagain, a sort of high-pitched whir. You've almost rounded the corner when the noise suddenly stops and the\nhallway is flooded with green light.\n\na)Look into the kitchen\nb)Hide";

        // The first accepted a gives this one-letter sequence; text1 offers only option a, so the
        // caller stays at stage 1.
        if (sequence.equals("a")) {
            return text1;
        }
        if (sequence.equals("aa")) {
            // Prints three dots half a second apart, about 1.5 seconds in all. TimeUnit.sleep can
            // throw InterruptedException, which is why this method and its callers declare it.
            for (int i = 0; i < 3; i++) {
                TimeUnit.MILLISECONDS.sleep(500);
                System.out.print(". ");
            }
            System.out.print("you close your eyes and try to remember");
            for (int i = 0; i < 3; i++) {
                TimeUnit.MILLISECONDS.sleep(500);
                System.out.print(". ");
            }
            System.out.println();
            System.out.println();
            // The first place where the opening placeholder text for character and inventory is
            // replaced; a restart in A puts the placeholders back.
            Reader.editCharInfo("You are tired and slightly intoxicated.");
            Reader.editInventory("In your sweatpants is tucked a TV remote and some change.");
            return text2;
        }
        // a after text2 means Keep watching: the character becomes exhausted, and text3 offers
        // three options.
        if (sequence.equals("aaa")) {
            System.out.println("You stay awake for several more hours, finally falling asleep to the rhythm of television machinegun fire.\n");
            for (int i = 0; i < 3; i++) {
                TimeUnit.MILLISECONDS.sleep(500);
                System.out.print(". ");
            }
            System.out.println();
            System.out.println();
            Reader.editCharInfo("You are exhausted and disoriented.");
            return text3;
        }
        // b after text2 means Call it a night: the character is alert, and text4 also offers three
        // options.
        if (sequence.equals("aab")) {
            System.out.println("Your eyes go heavy as the day's exhaustion overtakes you. You do not dream.\n");
            for (int i = 0; i < 3; i++) {
                TimeUnit.MILLISECONDS.sleep(500);
                System.out.print(". ");
            }
            System.out.println();
            System.out.println();
            Reader.editCharInfo("You are alert.");
            return text4;
        }
        // Four-letter sequences come from the a, b and c options of text3 (prefix aaa) and text4
        // (prefix aab).
        if (sequence.equals("aaaa")) {
            return text5;
        }
        if (sequence.equals("aaab")) {
            // These dots end without a newline, so the caller's println of text6 continues on the
            // same console line.
            System.out.println("Ignoring the sound, you return to sleep. It was probably just the pipes again.");
            for (int i = 0; i < 3; i++) {
                TimeUnit.MILLISECONDS.sleep(500);
                System.out.print(". ");
            }
            return text6;
        }
        if (sequence.equals("aaac")) {
            // Picking up the bat replaces the whole inventory string rather than adding to it, so
            // the remote and change have to be restated.
            Reader.editInventory("You have a baseball bat. In your sweatpants is tucked a TV remote and some change.");
            return text7;
        }
        if (sequence.equals("aaba")) {
            return text8;
        }
        if (sequence.equals("aabb")) {
            return text9;
        }
        if (sequence.equals("aabc")) {
            Reader.editInventory("You have a baseball bat. In your sweatpants is tucked a TV remote and some change.");
            return text10;
        }

        // Any sequence without a branch lands here, including the five-letter sequences produced
        // by A's last prompt.
        System.out.println(sequence);
        return null;
    }

}
