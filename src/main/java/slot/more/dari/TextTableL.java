/*
 * Static text of length 9 and a counter starting at 6. lengthExceedsCounter returns 48228 once
 * counter passes 9, which takes four increments; until then it returns 62917.
 */
package slot.more.dari;

public class TextTableL {

    static String text = "rpwcudlrx";
    static int counter = 6;

    public static int length(){
        return text.length();
    }

    public static int incrementCounter(){
        return counter++;
    }

    public static int lengthExceedsCounter(){
        if(text.length()<counter){
            return 48228;
        }else{
            return 62917;
        }
    }
}
