/*
 * Demonstrates passing a UserStatBean's sale, renewal and team beans to
 * HomePerformanceView.setModulesData in several variations. Most examples take their input from
 * createMockResponse, which fills each bean with fixed figures and gives sale, renewal and team
 * orderby values of 3, 2 and 1. No sorting happens in this class. Two examples only print text to
 * standard output: a table of collapsed-state labels and fields, and a Fragment usage snippet. No
 * state is kept between calls, and each example builds or receives its own response.
 */
package com.mellavo.jsspro.view

import com.mellavo.jsspro.http.bean.home.UserStatBean

/**
 * 模块排序使用示例
 */
class HomePerformanceModuleSortExample {
    
    /**
     * 示例1：基本使用
     */
    fun example1(homePerformanceView: HomePerformanceView, response: UserStatBean) {
        // 从 API 响应中设置模块数据
        // orderby 字段会自动生效：值越小越靠前
        response.data?.let {
            // The call happens only when response.data is non-null; a null data means
            // setModulesData is not called at all.
            homePerformanceView.setModulesData(
                salesData = it.sale,
                renewalData = it.renewal,
                teamData = it.team
            )
        }
    }
    
    /**
     * 示例2：顺序说明
     */
    fun example2(homePerformanceView: HomePerformanceView) {
        // 假设 API 返回的 orderby 如下：
        // sale.orderby = 3
        // renewal.orderby = 2
        // team.orderby = 1
        
        val mockResponse = createMockResponse()
        
        // In the mock, team has orderby 1, renewal 2 and sale 3, so an ascending orderby
        // comparison ranks team first, then renewal, then sale.
        mockResponse.data?.let {
            // 调用后，团队会显示在第一个，续保第二个，直销第三个
            homePerformanceView.setModulesData(
                salesData = it.sale,
                renewalData = it.renewal,
                teamData = it.team
            )
        }
    }
    
    /**
     * 示例3：部分数据为空
     */
    fun example3(homePerformanceView: HomePerformanceView) {
        // 当某个模块数据为空时，不会显示该模块
        val mockResponse = createMockResponse()
        
        // Null is passed for renewal even though the mock holds renewal data, so this call differs
        // from example2 only in that argument.
        mockResponse.data?.let {
            // 不提供续保数据
            homePerformanceView.setModulesData(
                salesData = it.sale,
                renewalData = null,
                teamData = it.team
            )
        }
    }
    
    /**
     * 示例4：收缩状态下的显示
     */
    fun example4CollapsedDisplay() {
        // trimIndent strips the common leading whitespace so the table prints flush left; the text
        // is only printed and is never read by the view.
        val displayExamples = """
            收缩状态下不同模块的显示对照表：
            
            | 模块类型 | 标题 | 左侧标签 | 左侧数据字段 | 右侧标签 | 右侧数据字段 |
            |---------|------|---------|------------|---------|------------|
            | SALE    | 我的业绩 | 今日保费： | today_premium | 本月保费： | month_premium |
            | RENEWAL | 我的续保 | 续保预估收入： | estimate_brokerage | 预估保费： | estimate_premium |
            | TEAM    | 我的团队 | 本人保费： | today_premium | 团队保费： | team_premium |
        """.trimIndent()
        
        println(displayExamples)
    }
    
    /**
     * 示例5：业务场景
     */
    fun example5BusinessScenarios(homePerformanceView: HomePerformanceView) {
        // 场景1：团队排在第一
        val teamFirstResponse = createMockResponse()
        // createMockResponse always sets data, so this block always runs; scenarios 2 and 3 below
        // have no code of their own.
        teamFirstResponse.data?.let {
            homePerformanceView.setModulesData(
                salesData = it.sale,
                renewalData = it.renewal,
                teamData = it.team
            )
        }
        
        // 场景2：直销排在第一
        // (通过 API 返回的顺序来控制)
        
        // 场景3：续保排在第一
        // (通过 API 返回的顺序来控制)
    }
    
    /**
     * 示例6：在 Fragment 中的使用
     */
    fun example6InActivity() {
        // The snippet is a raw string that is only printed, so the Fragment, apiService and R
        // references inside it are never compiled here.
        val code = """
            class HomeFragment : Fragment() {
                
                private lateinit var performanceView: HomePerformanceView
                
                override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                    super.onViewCreated(view, savedInstanceState)
                    
                    performanceView = view.findViewById(R.id.homePerformanceView)
                    
                    // 加载数据
                    loadPerformanceData()
                }
                
                private fun loadPerformanceData() {
                    // 调用接口
                    apiService.getUserStat()
                        .subscribe { response ->
                            // 设置模块数据（自动排序）
                            performanceView.setModulesData(
                                salesData = response.data?.sale,
                                renewalData = response.data?.renewal,
                                teamData = response.data?.team
                            )
                            
                            // 其他数据设置...
                        }
                }
            }
        """.trimIndent()
        
        println(code)
    }
    
    /**
     * 创建模拟响应数据（包含 orderby 字段）
     */
    private fun createMockResponse(): UserStatBean {
        // On the sale bean, premium and brokerage figures are assigned as preformatted strings,
        // while the renewal bean below takes numeric literals.
        val sale = UserStatBean.DataBean.SalesDataBean().apply {
            orderby = 3  // 直销最后显示
            today_premium = "0.00"
            today_brokerage = "0"
            month_premium = "12860.00"
            month_brokerage = "260.88"
        }
        
        // Renewal figures are Double and Int literals; the three renewal counts are set directly,
        // with nothing here checking how they relate.
        val renewal = UserStatBean.DataBean.RenewalDataBean().apply {
            orderby = 2  // 续保排第二
            estimate_brokerage = 62.52
            estimate_premium = 12232.00
            waiting_renewal_count = 17
            ending_renewal_count = 1
            grace_renewal_count = 16
        }
        
        // team_rank is an Int, while the other team figures, including the percentage rate, are
        // passed as ready-made strings.
        val team = UserStatBean.DataBean.TeamDataBean().apply {
            orderby = 1  // 团队最先显示
            today_premium = "0.00"
            month_premium = "12860.00"
            team_target = "25000"
            team_rank = 1
            team_premium = "24511.00"
            team_count = "54"
            team_premium_rate = "98.04%"
        }
        
        // Inside apply, this. is needed because the local vals sale, renewal and team would
        // otherwise shadow the DataBean properties of the same names.
        return UserStatBean().apply {
            data = UserStatBean.DataBean().apply {
                this.sale = sale
                this.renewal = renewal
                this.team = team
            }
        }
    }
}
