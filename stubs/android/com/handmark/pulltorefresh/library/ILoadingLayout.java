// Stand-in for the PullToRefresh library's ILoadingLayout (the header/footer label setters).
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {
    void setLastUpdatedLabel(CharSequence label);

    void setPullLabel(CharSequence pullLabel);

    void setReleaseLabel(CharSequence releaseLabel);
}
