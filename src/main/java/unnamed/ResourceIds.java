/*
 * Holds the attribute array for the ExpandableLayout styleable and the index of each attribute
 * within it, for reading a TypedArray.
 */
package unnamed;

public final class ResourceIds {


    public static final class StyleableIds {
        public static final int[] ExpandableLayout;
        public static final int ExpandableLayout_android_orientation = 0;
        public static final int ExpandableLayout_el_duration = 1;
        public static final int ExpandableLayout_el_expanded = 2;
        public static final int ExpandableLayout_el_parallax = 3;

        static {
            // The entry order must match the index constants above.
            ExpandableLayout = new int[]{
                    16842948, 2130968772, 2130968773,
                    2130968774};
        }

    }
}
