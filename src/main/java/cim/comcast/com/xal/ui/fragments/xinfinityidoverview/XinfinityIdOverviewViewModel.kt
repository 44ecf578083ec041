/*
 * An empty ViewModel with no state or methods, backing the overview screen.
 */
package cim.comcast.com.xal.ui.fragments.xinfinityidoverview

import androidx.lifecycle.ViewModel

class XinfinityIdOverviewViewModel : ViewModel()
