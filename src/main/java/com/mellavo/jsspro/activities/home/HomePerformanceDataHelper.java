/*
 * Turns one UserStatBean.DataBean into calls on a HomePerformanceView. setData is the only public
 * entry point and fixes the order of work: module layout first, then the summary figures, then the
 * sales chart, renewal breakdown and team rate and text. The alignment and height passes run last,
 * after all content is set. Numeric strings go through parseDouble or parseFloat, which return 0
 * on null or unreadable input, so a missing field shows as zero rather than throwing.
 */
package com.mellavo.jsspro.activities.home;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.http.bean.InsuranceItemBean;
import com.mellavo.jsspro.http.bean.home.UserStatBean;
import com.mellavo.jsspro.utils.LogUtils;
import com.mellavo.jsspro.view.HomePerformanceView;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * 绩效数据填充辅助类，负责将API数据填充到HomePerformanceView
 */
public class HomePerformanceDataHelper {

    /**
     * The context is used only to resolve color resources for the renewal items.
     */
    private Context context;
    private HomePerformanceView homePerformanceView;

    public HomePerformanceDataHelper(Context context, HomePerformanceView homePerformanceView) {
        this.context = context;
        this.homePerformanceView = homePerformanceView;
    }

    /**
     * 根据API返回的完整数据结构设置所有模块数据
     */
    public void setData(UserStatBean.DataBean data) {
        // Returns without touching the view on null data or a null view, so the view keeps
        // whatever it showed before.
        if (data == null || homePerformanceView == null) {
            return;
        }

        // 首先调用主View的setModulesData方法更新模块布局
        homePerformanceView.setModulesData(
                data.getSale(),
                data.getRenewal(),
                data.getTeam()
        );
        
        // 然后使用明细数据更新统计卡片
        setDetailData(data);

        // 设置各个模块的数据
        setSalesData(data.getSale());
        setRenewalData(data.getRenewal());
        setTeamData(data.getTeam());
        
        // 调整布局对齐
        homePerformanceView.adjustRightComponentsAlignment();
        homePerformanceView.adjustFeeAndRankAlignment();
        // The height pass runs last so it sees all the content and alignment set above.
        homePerformanceView.remeasureHeights();
    }
    
    /**
     * 设置销售数据模块
     */
    private void setSalesData(UserStatBean.DataBean.SalesDataBean saleData) {
        if (saleData == null) return;
        
        // 设置保费趋势图数据
        List<UserStatBean.DataBean.SalesDataBean.ChartItemBean> premiumChart = saleData.getPremium_chart();
        setChartData(premiumChart);
    }
    
    /**
     * 设置保费趋势图数据
     */
    private void setChartData(List<UserStatBean.DataBean.SalesDataBean.ChartItemBean> premiumChart) {
        // A null or empty chart list returns early, so the view's earlier chart data is left
        // unchanged.
        if (premiumChart == null || premiumChart.isEmpty()) return;
        
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < premiumChart.size(); i++) {
            UserStatBean.DataBean.SalesDataBean.ChartItemBean item = premiumChart.get(i);
            float premium = parseFloat(item.getSum_premium());
            // x is the list index, so points are evenly spaced in list order; for example, three
            // items give x = 0, 1 and 2. A sum_premium that fails to parse is plotted as 0.
            entries.add(new Entry(i, premium, item.getPolicy_date())); // 使用policy_date作为标签
        }
        
        homePerformanceView.setChartData(entries);
    }
    
    /**
     * 设置续保数据模块
     */
    private void setRenewalData(UserStatBean.DataBean.RenewalDataBean renewalData) {
        if (renewalData == null) return;
        
        List<InsuranceItemBean> insuranceItems = new ArrayList<>();
        
        // 待续保（总数）
        int waitingRenewalCount = renewalData.getWaiting_renewal_count();
        // A count of zero or less adds no waiting item.
        if (waitingRenewalCount > 0) {
            insuranceItems.add(new InsuranceItemBean(
                100, // 固定占比100%
                "待续保", // 固定标题
                waitingRenewalCount,
                ContextCompat.getColor(context, R.color.color_05BECA), // 使用预定义颜色
                ContextCompat.getColor(context, R.color.gradient_renewal_start),
                ContextCompat.getColor(context, R.color.gradient_renewal_end) // 使用预定义渐变色
            ));
        }
        
        // 宽限期内 - 从两个字段计算占比
        int graceRenewalCount = renewalData.getGrace_renewal_count();
        int endingRenewalCount = renewalData.getEnding_renewal_count();
        int totalRenewalForPercent = graceRenewalCount + endingRenewalCount; // 总续保数用于计算百分比
        
        if (totalRenewalForPercent > 0) {
            // 计算占比
            int graceProportion = graceRenewalCount * 100 / totalRenewalForPercent;
            int endingProportion = 100 - graceProportion; // 剩余百分比给即将过期
            
            // 宽限期内数据项
            if (graceRenewalCount > 0) {
                insuranceItems.add(new InsuranceItemBean(
                    graceProportion, // 计算的占比
                    "宽限期内", // 固定标题
                    graceRenewalCount,
                    ContextCompat.getColor(context, R.color.orange_price),
                    ContextCompat.getColor(context, R.color.gradient_grace_start),
                    ContextCompat.getColor(context, R.color.gradient_grace_end)
                ));
            }
            
            // 即将过期数据项
            if (endingRenewalCount > 0) {
                insuranceItems.add(new InsuranceItemBean(
                    endingProportion, // 计算的占比
                    "即将过期", // 固定标题
                    endingRenewalCount,
                    ContextCompat.getColor(context, R.color.color_FFA726),
                    ContextCompat.getColor(context, R.color.gradient_expiring_start),
                    ContextCompat.getColor(context, R.color.gradient_expiring_end)
                ));
            }
        } else {
            // 没有宽限期和即将过期的数据时，显示默认的宽限期内
            insuranceItems.add(new InsuranceItemBean(
                100, // 宽限期内固定100%
                "宽限期内", // 固定标题
                0, // 数量为0
                ContextCompat.getColor(context, R.color.orange_price),
                ContextCompat.getColor(context, R.color.gradient_grace_start),
                ContextCompat.getColor(context, R.color.gradient_grace_end)
            ));
        }
        
        if (!insuranceItems.isEmpty()) {
            homePerformanceView.setInsuranceData(insuranceItems);
        }
        
        // 注意：续保预计酬金和保费在setDetailData中设置
    }
    
    /**
     * 设置团队数据模块
     */
    private void setTeamData(UserStatBean.DataBean.TeamDataBean teamData) {
        if (teamData == null) return;
        
        // 设置团队达成率
        double teamPremiumRate = parseDouble(teamData.getTeam_premium_rate());
        // parseDouble strips the percent sign, so "85.5%" is passed as 85.5, not 0.855.
        homePerformanceView.setTeamRate((float) teamPremiumRate);
        
        // 设置鸡汤文
        String encourage = teamData.getEncourage();
        // A null encouragement line is sent as empty text instead of null.
        homePerformanceView.setMachineReminder(encourage != null ? encourage : "");
    }
    
    /**
     * 设置详细绩效数据
     */
    private void setDetailData(UserStatBean.DataBean data) {
        // 获取数据
        UserStatBean.DataBean.SalesDataBean saleData = data.getSale();
        UserStatBean.DataBean.RenewalDataBean renewalData = data.getRenewal();
        UserStatBean.DataBean.TeamDataBean teamData = data.getTeam();
        
        // 数据解析，使用0作为默认值
        double todayPremium = saleData != null ? parseDouble(saleData.getToday_premium()) : 0;
        double monthPremium = saleData != null ? parseDouble(saleData.getMonth_premium()) : 0;
        double todayBrokerage = saleData != null ? parseDouble(saleData.getToday_brokerage()) : 0;
        double monthBrokerage = saleData != null ? parseDouble(saleData.getMonth_brokerage()) : 0;
        
        // These two renewal figures come as numbers, not strings, so they need no parsing.
        double estimatePremium = renewalData != null ? renewalData.getEstimate_premium() : 0;
        double estimateRemuneration = renewalData != null ? renewalData.getEstimate_brokerage() : 0;
        
        double teamMonthPremium = teamData != null ? parseDouble(teamData.getMonth_premium()) : 0;
        double teamTarget = teamData != null ? parseDouble(teamData.getTeam_target()) : 0;
        // Rank is passed as text, and "0" is used when there is no team block.
        String teamRank = teamData != null ? String.valueOf(teamData.getTeam_rank()) : "0";
        double teamTotalPremium = teamData != null ? parseDouble(teamData.getTeam_premium()) : 0;
        
        // Keep this argument order in step with the view method's parameters; estimateRemuneration
        // is passed before estimatePremium.
        homePerformanceView.setDetailPerformanceData(
            todayPremium,
            monthPremium,
            todayBrokerage,
            monthBrokerage,
            estimateRemuneration,
            estimatePremium,
            teamMonthPremium,
            teamTarget,
            teamRank,
            teamTotalPremium
        );
    }
    
    /**
     * 安全地将字符串转换为double，处理空值和格式问题
     */
    private double parseDouble(String str) {
        // Surrounding whitespace and every % are removed before parsing; for example, " 12.5% "
        // gives 12.5, while empty or other text is logged and gives 0.
        if (str == null) return 0;
        try {
            // 去除百分号
            return Double.parseDouble(str.trim().replace("%", ""));
        } catch (NumberFormatException e) {
            LogUtils.e("解析数据失败: " + str + ", " + e.getMessage());
            return 0;
        }
    }
    
    /**
     * 安全地将字符串转换为float，处理空值和格式问题
     */
    private float parseFloat(String str) {
        if (str == null) return 0;
        try {
            // Unlike parseDouble, no % is removed here, so "12.5%" is logged as an error and gives
            // 0.
            return Float.parseFloat(str);
        } catch (NumberFormatException e) {
            LogUtils.e("解析数据失败: " + e.getMessage());
            return 0;
        }
    }
    

}
