/*
 * Shows three range settings for taking orders and mirrors the view model's three selection flags
 * onto the screen. The first two flags swap an icon between two images, and the third sets a
 * switch's checked state. The screen is opened for a result through start, which packs two
 * serializable beans and a type string under the keys that PickOrderRangeViewModel.initContext
 * reads back.
 */
package com.prirovik.driver.driving.range

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.dalriza.common.base.BaseBindingActivity
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ActivityPickOrderRangeBinding
import com.prirovik.driver.driving.bean.ListenQueryBean
import com.prirovik.driver.driving.bean.ValetAppConfigGetByKeyBean

class PickOrderRangeActivity : BaseBindingActivity<ActivityPickOrderRangeBinding, PickOrderRangeViewModel>() {

    override fun getViewModelClass(): Class<PickOrderRangeViewModel> {
        return PickOrderRangeViewModel::class.java
    }

    override fun initData() {
        // Giving the binding the view model lets the layout's binding expressions call its click
        // handlers and read its LiveData.
        binding.viewModel = viewModel


        viewModel.selectRangeType1.observe(this, Observer<Boolean> { selectType ->
            if(selectType){
                binding.ivRangeType1.setImageResource(R.mipmap.img102)
            }else{
                binding.ivRangeType1.setImageResource(R.mipmap.img107)
            }
        })
        viewModel.selectRangeType2.observe(this, Observer<Boolean> { selectType ->
            if(selectType){
                binding.ivRangeType2.setImageResource(R.mipmap.img102)
            }else{
                binding.ivRangeType2.setImageResource(R.mipmap.img107)
            }
        })
        // The third flag drives a switch rather than an icon, so the switch follows the
        // orderReverse enable flag after each setDate in the view model.
        viewModel.selectRangeType3.observe(this, Observer <Boolean> { selectType ->
            if(selectType){
                binding.switchValet.isChecked = true

            }else{
                binding.switchValet.isChecked = false

            }
        })


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pick_order_range
    }

    companion object{
        @JvmStatic
        fun start(
            context:Activity,
            valetAppConfigGetByKeyBean: ValetAppConfigGetByKeyBean,
            listenQueryBean: ListenQueryBean,
            type:String,
            requestCode: Int
        ){
            // The edited ListenQueryBean comes back to the caller's onActivityResult under
            // requestCode. type should be "pickup", "pure" or "valet" so the view model can pick a
            // section to edit.
            var intent = Intent(context,PickOrderRangeActivity::class.java)
            var bundle = Bundle()
            bundle.putSerializable("listenQueryBean",listenQueryBean)
            bundle.putSerializable("valetAppConfigGetByKeyBean",valetAppConfigGetByKeyBean)
            bundle.putString("type",type)
            intent.putExtras(bundle)

            context.startActivityForResult(intent,requestCode)
        }
    }





}
