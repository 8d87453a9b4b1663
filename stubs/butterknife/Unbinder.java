// Stand-in for ButterKnife's Unbinder.
package butterknife;

public interface Unbinder {
    /**
     * Unlike ButterKnife's Unbinder, this one has no EMPTY constant.
     */
    void unbind();
}
