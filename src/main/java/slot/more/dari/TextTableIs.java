/*
 * Static text of length 23 and a counter starting at 6. lengthExceedsCounter returns 92684 once
 * counter passes 23, which takes eighteen increments; until then it returns 42481.
 */
package slot.more.dari;

public class TextTableIs {

    static String text = "musacxipnalhcuisylrryhb";
    static int counter = 6;

    public static int length(){
        return text.length();
    }

    public static int incrementCounter(){
        return counter++;
    }

    public static int lengthExceedsCounter(){
        if(text.length()<counter){
            return 92684;
        }else{
            return 42481;
        }
    }
}
