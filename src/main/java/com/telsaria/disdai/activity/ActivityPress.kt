/*
 * Shows a pressure value passed in through the intent and runs a one-minute countdown that guides
 * the user through inhale and exhale phases. Each tick updates the seconds label and advances the
 * shared breathCounter and inhaling state, which decide when the breathing prompt text flips. When
 * the countdown finishes, the screen switches to the result panel, bumps a completion count in
 * preferences and lowers the stored extra pressure by 10 if it is above 10. The timer is cancelled
 * in onDestroy along with any breath animation.
 */
package com.telsaria.disdai.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.core.main.binding.PressBinding
import app.prefs.PrefsUtils
import app.ui.press.listener.BackClickListener
import app.ui.press.listener.ExtraClickListener
import app.ui.press.listener.ResetClickListener
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 压力页面
 */
class ActivityPress : AppCompatActivity() {
    companion object {
        /**
         * 默认压力值
         */
        const val defaultPress = 0
    }

    //视图绑定
    lateinit var binding: PressBinding

    //当前吸气或者呼气
    @JvmField
    var inhaling = true
    @JvmField
    var breathAnimation: android.view.animation.ScaleAnimation? = null
    /**
     * Starts at 4 so the first switch to exhaling happens after four ticks, and later switches
     * every three ticks once it is reset to 3.
     */
    @JvmField
    var breathCounter = 4

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        /**
         * 点击返回
         */
        binding.ivBack.setOnClickListener(BackClickListener(this))

        // Falls back to defaultPress, which is 0, when the intent carries no "press" extra.
        val press = intent.getIntExtra("press", defaultPress)
        //显示当前压力值
        binding.pbLoading.progress = press
        binding.tvProgress.text = "$press"

        //准备动画呼吸
        binding.clPress.visibility = View.VISIBLE
        // Only the breathing panel is visible at first, and onFinish swaps in the result content.
        binding.clPressFinished.visibility = View.GONE
        binding.clPressFinishedContent.visibility = View.GONE

        binding.tvBreath.setOnClickListener(ResetClickListener(this))
        //完成点击
        binding.tvFinished.setOnClickListener(ExtraClickListener(this))
    }

    /**
     * 计时器1分钟
     */
    @JvmField
    val pressTimer = object : CountDownTimer(60 * 1000L, 1000) {
        // Count is written before it is read again further down, so tvCount shows the value that
        // includes this finished session.
        override fun onFinish() {
            binding.root.setBackgroundColor(Color.parseColor("#F1D1FA"))
            binding.clPress.visibility = View.GONE
            binding.clPressFinished.visibility = View.GONE
            binding.clPressFinishedContent.visibility = View.VISIBLE
            val count = PrefsUtils.readIntPref(this@ActivityPress, "key_extra_press_count")
            PrefsUtils.writeIntPref(this@ActivityPress, "key_extra_press_count", count + 1)

            val date = Date(System.currentTimeMillis())
            val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
            binding.tvTime.text = simpleDateFormat.format(date)
            var extraPress = PrefsUtils.readIntPref(this@ActivityPress, "key_extra_press")
            // For example, a stored 25 becomes 15 and is saved with the "-10" label, while a
            // stored 10 stays 10 and is shown unchanged.
            if (extraPress > 10) {
                extraPress -= 10
                PrefsUtils.writeIntPref(this@ActivityPress, "key_extra_press", extraPress)
                binding.tvContinue.text = "压力值 -10"
            } else {
                binding.tvContinue.text = "继续保持0"
            }
            binding.pbLoading2.progress = extraPress
            binding.tvProgress2.text = "$extraPress"

            val count2 = PrefsUtils.readIntPref(this@ActivityPress, "key_extra_press_count")
            binding.tvCount.text = "${count2}次"
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 59500 ms left shows as 59.
            val r = millisUntilFinished / 1000
            binding.tvSecond.text = r.toString()
            // Counter runs 4, 3, 2, 1, 0, then at 0 it resets to 3 and flips the phase.
            breathCounter--
            if (breathCounter == 0) {
                breathCounter = 3
                inhaling = !inhaling
                if (inhaling) {
                    binding.textView4.text = "吸气"
                    binding.textView5.text = "腹部慢慢鼓起"
                } else {
                    binding.textView4.text = "呼气"
                    binding.textView5.text = "腹部渐渐下沉"
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops further ticks from writing into the binding after the activity is
        // gone.
        breathAnimation?.cancel()
        pressTimer.cancel()
    }
}
