/*
 * Inflates a team-performance layout into this vertical LinearLayout, caches its child views, and
 * exposes setters that push money values, a rank string and a progress rate into them.
 * Construction binds the views, routes taps on the team row to an optional callback, and fills the
 * reminder text with the days left in the current month. setMachineReminder and
 * showMachineReminder can later replace that text or toggle the reminder row. Two getters hand the
 * right-side fee and rank containers to callers.
 */
package com.mellavo.jsspro.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.mellavo.jsspro.R
import java.util.Calendar

/**
 * 团队表现模块视图控件
 */
class TeamModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    
    private lateinit var tvMyTeam: TextView
    private lateinit var llMyTeam: LinearLayout
    private lateinit var llLeftFee: LinearLayout
    private lateinit var tvTodayFeeOne: SimpleMoneyView
    private lateinit var tvMonthTeam: SimpleMoneyView
    private lateinit var llLeftRank: LinearLayout
    private lateinit var tvTodayRank: TextView
    private lateinit var tvMonthTeamRank: SimpleMoneyView
    private lateinit var tvTeamTitle: TextView
    private lateinit var progressTeamRate: GradientProgressBar
    private lateinit var llRightFee: LinearLayout
    private lateinit var llRighRank: LinearLayout
    private lateinit var llMachine: LinearLayout
    private lateinit var tvMachineContent: TextView
    
    /**
     * Read at tap time, so it can be assigned after construction; while null, taps on the team row
     * do nothing.
     */
    var onGoToTeamClicked: (() -> Unit)? = null
    
    init {
        orientation = VERTICAL
        // Runs during construction, so every lateinit view is bound before any public setter can
        // touch it.
        initView()
    }
    
    private fun initView() {
        // Passing attachToRoot as true adds the inflated views as children of this view, which
        // lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.module_team_performance, this, true)
        
        tvMyTeam = findViewById(R.id.tvMyTeam)
        llMyTeam = findViewById(R.id.llMyTeam)
        llLeftFee = findViewById(R.id.llLeftFee)
        llRightFee = findViewById(R.id.llRightFee)
        llLeftRank = findViewById(R.id.llLeftRank)
        llRighRank = findViewById(R.id.llRighRank)
        tvTodayFeeOne = findViewById(R.id.tvTodayFeeOne)
        tvMonthTeam = findViewById(R.id.tvMonthTeam)
        tvTodayRank = findViewById(R.id.tvTodayRank)
        tvMonthTeamRank = findViewById(R.id.tvMonthTeamRank)
        tvTeamTitle = findViewById(R.id.tvTeamTitle)
        progressTeamRate = findViewById(R.id.progressTeamRate)
        llMachine = findViewById(R.id.llMachine)
        tvMachineContent = findViewById(R.id.tvMachineContent)
        
        setupClickListeners()
        // Computed once at construction; the text is not refreshed if the view outlives the day,
        // and the row's visibility is left as the layout defines it.
        updateMachineReminder()
    }
    
    private fun setupClickListeners() {
        llMyTeam.setOnClickListener {
            onGoToTeamClicked?.invoke()
        }
    }
    
    /**
     * 设置团队数据
     */
    fun setTeamData(todayFee: Number, teamTarget: Number, teamRank: String, teamPremium: Number) {
        // Each Number goes straight to its SimpleMoneyView, and formatting is left to that class;
        // the rank string is shown unchanged.
        tvTodayFeeOne.setMoney(todayFee)
        tvMonthTeam.setMoney(teamTarget)
        tvTodayRank.text = teamRank
        tvMonthTeamRank.setMoney(teamPremium)
    }
    
    /**
     * 设置团队达标率
     */
    fun setTeamRate(rate: Float) {
        progressTeamRate.setProgress(rate)
    }
    
    /**
     * 更新机器人提醒信息
     */
    private fun updateMachineReminder() {
        val remainingDaysInMonth = calculateRemainingDaysInMonth()
        val reminderText = "【小晶智能提醒】本月还剩${remainingDaysInMonth}天，请继续加油"
        tvMachineContent.text = reminderText
    }
    
    /**
     * 计算本月剩余天数
     */
    private fun calculateRemainingDaysInMonth(): Int {
        // Uses the default time zone. Example: on the 10th of a 30-day month, 30 - 10 = 20, and on
        // the last day the result is 0 because today is not counted.
        val calendar = Calendar.getInstance()
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        return maxDay - currentDay
    }
    
    /**
     * 设置机器人提醒信息
     */
    fun setMachineReminder(content: String) {
        tvMachineContent.text = content
        // An empty string hides the whole reminder row, and any non-empty text shows it.
        llMachine.visibility = if (content.isNotEmpty()) VISIBLE else GONE
    }
    
    /**
     * 显示/隐藏机器人提醒
     */
    fun showMachineReminder(show: Boolean) {
        llMachine.visibility = if (show) VISIBLE else GONE
    }
    
    /**
     * 获取右侧费用布局
     */
    fun getRightFeeLayout(): LinearLayout = llRightFee
    
    /**
     * 获取右侧排名布局  
     */
    fun getRightRankLayout(): LinearLayout = llRighRank
}
