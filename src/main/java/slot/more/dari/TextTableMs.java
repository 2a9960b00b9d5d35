/*
 * Static text of length 29 and a counter starting at 6. lengthExceedsCounter returns 78785 once
 * counter passes 29, which takes twenty-four increments; until then it returns 46470.
 */
package slot.more.dari;

public class TextTableMs {

    static String text = "fgmngxotsqvcfghnadialluhsnirg";
    static int counter = 6;

    public static int length(){
        return text.length();
    }

    public static int incrementCounter(){
        return counter++;
    }

    public static int lengthExceedsCounter(){
        if(text.length()<counter){
            return 78785;
        }else{
            return 46470;
        }
    }
}
