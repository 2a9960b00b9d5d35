/*
 * Static text of length 5 and a counter starting at 6, already above it. lengthExceedsCounter
 * therefore returns 3614 from the first call, and increments keep it there.
 */
package slot.more.dari;

public class TextTableNs {

    static String text = "qfcrq";
    static int counter = 6;

    public static int length(){
        return text.length();
    }

    public static int incrementCounter(){
        return counter++;
    }

    public static int lengthExceedsCounter(){
        if(text.length()<counter){
            return 3614;
        }else{
            return 53165;
        }
    }
}
