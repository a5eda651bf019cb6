package com.mellavo.jsspro.view

/**
 * HomePerformanceView 使用示例
 * 
 * 模块排序功能说明：
 * --------------------------
 * 1. API 返回数据时，每个模块包含 orderby 字段（排序值）
 *    - orderby 值越小，该模块在 UI 上越靠前
 *    - orderby 相同时，保持原始顺序
 * 
 * 2. 排序逻辑：
 *    - 根据 orderby 值从小到大排序
 *    - 例如：team.orderby=1, renewal.orderby=2, sale.orderby=3
 *      则显示顺序为：团队业绩 → 续保 → 直销
 * 
 * 3. 实现要点：
 *    - setModulesData() 中对 ModuleData 列表按 orderby 排序
 *    - updateModulesLayout() 使用排序后的列表进行布局
 * 
 * 4. 排序时的处理：
 *    - 所有可见的模块按 orderby 重新确定显示顺序
 *    - 布局使用 ConstraintLayout 的链式约束，自动处理顺序
 * 
 * 调用示例：
 * ```kotlin
 * homePerformanceView.setModulesData(
 *     salesData = userStatResponse.data?.sale,
 *     renewalData = userStatResponse.data?.renewal,
 *     teamData = userStatResponse.data?.team
 * )
 * ```
 * 
 * 注意事项：
 * ----------
 * 1. orderby 相同时，保持原始进入顺序
 * 2. 排序在 setModulesData() 时自动进行，无需额外调用
 * 
 * 收缩状态下的显示：
 * --------------
 * 1. 直销：显示 今日保费(today_premium) 和 本月保费(month_premium)
 * 2. 续保：显示 续保预估收入(estimate_brokerage) 和 预估保费(estimate_premium)
 * 3. 团队：显示 本人保费(today_premium) 和 团队保费(team_premium)
 */
class HomePerformanceViewUsage
