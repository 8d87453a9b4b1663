// Stand-in for ButterKnife's internal Utils under its short name; the members live in Utils.
package butterknife.a;

import butterknife.internal.Utils;

public class a_2 extends Utils {
}
