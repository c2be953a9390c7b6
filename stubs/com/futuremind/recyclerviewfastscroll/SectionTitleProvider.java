// Stand-in for recycler-fast-scroll's com.futuremind.recyclerviewfastscroll.SectionTitleProvider (not served here).
package com.futuremind.recyclerviewfastscroll;

public interface SectionTitleProvider {

    String getSectionTitle(int position);
}
