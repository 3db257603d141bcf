// Stand-in for the GPU image filter library (shaders not run): filter group, its members in list order.
package u5;

import java.util.List;

public class d0_2 extends c0_2 {
    public d0_2(List<c0_2> filters) {
    }
}
