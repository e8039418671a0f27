/*
 * A plain holder filled field by field; counters start at 0 and the lists start empty, so missing
 * sections read as empty, never null.
 */
package m.a.a.q.e3

import m.a.a.j.p.BannerData

/** The missions page: the user's points and gold, its banners, the week's sign-in slots and the tasks. */
class MissionData {
    @JvmField var points = 0
    @JvmField var gold = 0
    @JvmField var banners = ArrayList<BannerData>()
    @JvmField var signs = ArrayList<SignItemData>()
    @JvmField var newbieTasks = ArrayList<MissionItemData>()
    @JvmField var dailyTasks = ArrayList<MissionItemData>()
}
