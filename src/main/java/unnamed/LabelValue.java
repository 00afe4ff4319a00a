/*
 * Mutable pair of label and value strings, readable both through the public fields and through the
 * getters and setters.
 */
package unnamed;

public class LabelValue {

	public String label;
	public String value;

	public String getLabel(){
	    return label;
	}
	public void setLabel(String label){
	    this.label = label;
	}

	public String getValue(){
	    return value;
	}
	public void setValue(String value){
	    this.value = value;
	}
}
