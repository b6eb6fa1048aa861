package app.screens.result

import androidx.lifecycle.Observer
import app.ads.AdHelper
import com.valvotra.ketquasoxo.MyApp
import com.valvotra.ketquasoxo.model.CommonModel

/**
 * Appends rows to networkAdapter: a native ad at the head, then each item, with another ad before
 * every later type-1 item.
 */
class CommonListObserver<T>(@JvmField val fragment: ResultFragment) : Observer<Any> {
    override fun onChanged(it: Any) {
        val data = it as List<CommonModel>

        val refreshLayout = fragment.binding.swipeRefreshLayout
        if (refreshLayout.isRefreshing) {
            fragment.binding.swipeRefreshLayout.isRefreshing = false
        }

        // Thêm quảng cáo Native ở đầu danh sách
        if ((fragment.requireActivity().applicationContext as MyApp).getRandomNativeAd() != null) {
            fragment.networkAdapter.addItem(
                AdHelper.createNativeAdItem((fragment.requireActivity().applicationContext as MyApp).getRandomNativeAd())
            )
        }

        for (item in data.withIndex()) {
            // Index 0 is skipped so a type-1 first item doesn't get a second ad right after the
            // head ad; types [1,2,1] give ad, item, item, ad, item.
            if (item.index != 0 && item.value.type == 1) {
                // Thêm quảng cáo Native trước mỗi item có type 1 (trừ item đầu tiên)
                if ((fragment.requireActivity().applicationContext as MyApp).getRandomNativeAd() != null) {
                    fragment.networkAdapter.addItem(
                        AdHelper.createNativeAdItem((fragment.requireActivity().applicationContext as MyApp).getRandomNativeAd())
                    )
                }
            }

            // Cập nhật item dữ liệu vào list hiển thị
            fragment.networkAdapter.addItem(item.value)
        }

        // Hiển thị Interstitial Ad sau khi danh sách đã sẵn sàng
        (fragment.requireActivity().applicationContext as? MyApp)?.showInterstitialIfDue()
    }

}
