// Stand-in for Compose foundation's rememberPagerState: the pager state B.e_2 at the initial page.
package androidx.compose.foundation.pager

import androidx.compose.runtime.remember

fun rememberPagerState(initialPage: Int = 0, pageCount: () -> Int): B.e_2 = remember { B.e_2(initialPage) }
