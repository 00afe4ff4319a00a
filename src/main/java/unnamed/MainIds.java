/*
 * One literal int constant, which javac inlines into each class that reads it.
 */
package unnamed;

public final class MainIds {
    public static final int main = 2131427328;
}
