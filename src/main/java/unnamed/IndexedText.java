/*
 * Plain mutable holder that pairs a text value with an integer index, with a getter and setter for
 * each.
 */
package unnamed;

public class IndexedText {

	String text;
	int index;
	public String getText(){
	    return text;
	}
	public void setText(String text){
	    this.text = text;
	}

	public int getIndex(){
	    return index;
	}
	public void setIndex(int index){
	    this.index = index;
	}
}
