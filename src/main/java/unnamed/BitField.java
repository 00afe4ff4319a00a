package unnamed;

/**
 * Class for dealing with bit fields.
 */
public class BitField {
    private final int mask;
    private final int shift;

    /**
     * The shift is the number of trailing zero bits in the mask, so mask 0x0F00 gives shift 8. A
     * zero mask has no set bit and would never end the loop, so it gets shift 0.
     */
    public BitField(int mask) {
        this.mask = mask;
        if (mask != 0) {
            int shift = 0;
            while ((mask & 1) == 0) {
                shift++;
                mask >>= 1;
            }
            this.shift = shift;
        } else {
            this.shift = 0;
        }
    }

    /**
     * Extracts the masked field and returns the integer value it represents.
     */
    public int extract(int value) {
        // >> is signed, so a mask that reaches bit 31 gives negative results: mask 0xF0000000
        // applied to 0xF0000000 extracts -1.
        return maskedValue(value) >> shift;
    }

    /**
     * Extracts the masked field and returns the short value it represents.
     */
    public short extract(short value) {
        // Short arguments are sign-extended to int before masking, and the result is cut back to
        // 16 bits.
        return (short) extract((int) value);
    }

    /**
     * Returns the value of the full masked field.
     */
    public int maskedValue(int value) {
        return value & mask;
    }

    /**
     * Returns the value of the full masked field.
     */
    public short maskedValue(short value) {
        return (short) maskedValue((int) value);
    }

    /**
     * Returns true if any bit in the masked field is set.
     */
    public boolean isSet(int value) {
        return (value & mask) != 0;
    }

    /**
     * Returns true if all bits in the masked field are set.
     */
    public boolean hasAll(int value) {
        // With a zero mask this is always true, while isSet is always false.
        return (value & mask) == mask;
    }

    /**
     * Inserts the passed in value into the masked area and returns the new integer result.
     */
    public int insert(int destination, int value) {
        // Bits of value wider than the field are dropped: with mask 0x0F00, insert(0, 0x1F) gives
        // 0x0F00.
        return (destination & ~mask) | ((value << shift) & mask);
    }

    /**
     * Inserts the passed in value into the masked area and returns the new short result.
     */
    public short insert(short destination, short value) {
        return (short) insert((int) destination, (int) value);
    }

    /**
     * Returns the passed in value, with the masked area cleared.
     */
    public int clearBits(int destination) {
        return destination & ~mask;
    }

    /**
     * Returns the passed in value, with the masked area cleared.
     */
    public short clearBits(short destination) {
        return (short) clearBits((int) destination);
    }

    /**
     * Returns the passed in value, with the masked area cleared.
     */
    public byte clearBits(byte destination) {
        return (byte) clearBits((int) destination);
    }

    /**
     * Returns the passed in value, with the masked area set.
     */
    public int setBits(int destination) {
        return destination | mask;
    }

    /**
     * Returns the passed in value, with the masked area set.
     */
    public short setBits(short destination) {
        return (short) setBits((int) destination);
    }

    /**
     * Returns the passed in value, with the masked area set.
     */
    public byte setBits(byte destination) {
        return (byte) setBits((int) destination);
    }

    /**
     * Returns the passed in value, with the masked area set or cleared.
     */
    public int assign(int destination, boolean on) {
        return on ? setBits(destination) : clearBits(destination);
    }

    /**
     * Returns the passed in value, with the masked area set or cleared.
     */
    public short assign(short destination, boolean on) {
        return on ? setBits(destination) : clearBits(destination);
    }

    /**
     * Returns the passed in value, with the masked area set or cleared.
     */
    public byte assign(byte destination, boolean on) {
        return on ? setBits(destination) : clearBits(destination);
    }
}
