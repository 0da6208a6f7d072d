/*
 * Shows a zodiac sign and its fixed descriptive texts for a birth date passed in the launching
 * intent. onCreate does all the work once: it inflates the view binding, attaches the back handler
 * and reads the "date" and "time" extras. It parses the date with the pattern yyyy年MM月dd日 and
 * picks a sign name by comparing the day with Zodiac.startDays for that month. That name drives
 * two lookups, one for the sign's date-range text and one for its picture and descriptions, before
 * the raw date and time are joined into a birth line.
 */
package com.selroria.histor.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.main.base.databinding.SearchResultXingzuoBinding
import app.search.back.BackClickListener
import app.search.dialog.Zodiac

import com.selroria.histor.R

import java.text.SimpleDateFormat

/**
 * Expects "date" and "time" string extras, with the date written in the yyyy年MM月dd日 form so the
 * parse in onCreate succeeds.
 */
class SearchResultXingzuo : AppCompatActivity() {//星座
    /**
     * Assigned at the start of onCreate before any view is touched; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SearchResultXingzuoBinding
    /**
     * Birth date text from the "date" extra; it is empty when either the intent or the extra is
     * missing.
     */
    private var date = ""
    /**
     * Birth time text from the "time" extra; it is only shown, never parsed, so any string is
     * accepted.
     */
    private var time = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must come before setContentView and before every binding access below.
        binding = SearchResultXingzuoBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // Back handling goes to BackClickListener, which is given this activity.
        binding.c.setOnClickListener(BackClickListener(this))
        // The elvis fallback keeps date non-null, but an empty string does not match the pattern,
        // so the parse below then throws ParseException.
        date = intent?.getStringExtra("date") ?: ""
        time = intent?.getStringExtra("time") ?: ""

        // SimpleDateFormat is lenient by default, so out-of-range fields such as a thirteenth
        // month roll over into the next year instead of failing. The result is a java.util.Date,
        // and its deprecated getters are read next.
        val year = SimpleDateFormat("yyyy年MM月dd日").parse(date)

        // Date.month is zero-based, so adding one gives 1 to 12; for 2000年03月25日 it yields 3.
        var month = (year.month + 1)
        // Date.date is the day of the month, 1 to 31, and one is taken off before the comparison,
        // so 25 becomes 24.
        var day = (year.date - 1)
        // A day below Zodiac.startDays at month - 1 picks names at month - 1, otherwise names at
        // month. For month 3 and day 24 the test is 24 < startDays[2], giving names[2] or
        // names[3]. Because month runs from 1 to 12, names is read at indexes 0 through 12 and
        // startDays at 0 through 11.
        val zodiac = if (day < Zodiac.startDays.get(month - 1)) {
            Zodiac.names.get(month - 1)
        } else {
            Zodiac.names.get(month)
        }
        // The chosen name is shown exactly as stored in Zodiac.names, so the string matches below
        // depend on those stored values.
        binding.p.text = zodiac
        // Each of the twelve sign names maps to its calendar range text, and any other string
        // yields an empty range.
        binding.e.text = when (zodiac) {
            "摩羯座" -> "12月22日 - 1月19日"
            "水瓶座" -> "1月20日 - 2月18日"
            "双鱼座" -> "2月19日 - 3月20日"
            "白羊座" -> "3月21日 - 4月19日"
            "金牛座" -> "4月20日 - 5月20日"
            "双子座" -> "5月21日 - 6月20日"
            "巨蟹座" -> "6月21日 - 7月22日"
            "狮子座" -> "7月23日 - 8月22日"
            "处女座" -> "8月23日 - 9月22日"
            "天秤座" -> "9月23日 - 10月22日"
            "天蝎座" -> "10月23日 - 11月21日"
            "射手座" -> "11月22日 - 12月21日"
            else -> ""
        }
        // Each branch fills the same set of views with an image and fixed texts for one sign.
        // There is no else branch, so a name outside these twelve leaves those views as the layout
        // defined them.
        when(zodiac){
            "摩羯座"->{
                // Image numbers follow the branch order, running from xz_img0 for this first sign
                // to xz_img11 for the last.
                binding.b.setImageResource(R.mipmap.xz_img0)
                binding.f.text="星座特点：执着现实"
                binding.j.text="四象属性：土"
                binding.k.text="最大特征：实际"
                binding.l.text="幸运号码：4"
                binding.m.text="幸运颜色：咖啡色、黑"
                binding.n.text="主管行星：土星"
                binding.o.text="深思熟虑，冷静判断，责任感强"
                binding.g.text="企图心、沉稳"
                binding.h.text="刻板，保守，孤独，消极"
                binding.i.text="摩羯座是十二星座中最有耐心，为事最小心、也是最善良的星座。他们做事脚踏实地，也比较固执，不达目的是不会放手的。他们的忍耐力也是出奇的强大，同时也非常勤奋。他们心中总是背负着很多的责任感，但往往又很没有安全感，不会完全地相信别人。"
            }
            "水瓶座"->{
                binding.b.setImageResource(R.mipmap.xz_img1)
                binding.f.text="星座特点：自由博爱"
                binding.j.text="四象属性：风"
                binding.k.text="最大特征：求知"
                binding.l.text="幸运号码：22"
                binding.m.text="幸运颜色：古铜色"
                binding.n.text="主管行星：天王星"
                binding.o.text="求新求变，好奇心强，博爱，有远见"
                binding.g.text="创新、时尚"
                binding.h.text="多变，叛逆，倔强，自我中心"
                binding.i.text="水瓶座的人很聪明，他们最大的特点是创新，追求独一无二的生活，个人主义色彩很浓重的星座。他们对人友善又注重隐私。水瓶座绝对算得上是”友谊之星“，他喜欢结交每一类朋友，但是确很难与他们交心，那需要很长的时间。他们对自己的家人就显得冷淡和疏远很多了。"
            }
            "双鱼座"->{
                binding.b.setImageResource(R.mipmap.xz_img2)
                binding.f.text="星座特点：浪漫梦幻"
                binding.j.text="四象属性：水"
                binding.k.text="最大特征：滥情"
                binding.l.text="幸运号码：11"
                binding.m.text="幸运颜色：白色"
                binding.n.text="主管行星：海王星"
                binding.o.text="温柔体贴，感情丰富，气质迷人"
                binding.g.text="感性、多情、艺术"
                binding.h.text="多愁善感，爱幻想，敏感、逃避"
                binding.i.text="双鱼座是十二宫最后一个星座，他集合了所有星座的优缺点于一身，同时受水象星座的情绪化影响，使他们原来复杂的性格又添加了更复杂的一笔。双鱼座的人最大的优点是有一颗善良的心他们愿意帮助别人，甚至是牺牲自己。"
            }
            "白羊座"->{
                binding.b.setImageResource(R.mipmap.xz_img3)
                binding.f.text="星座特点：热情活力"
                binding.j.text="四象属性：火"
                binding.k.text="控制"
                binding.l.text="幸运号码：5"
                binding.m.text="幸运颜色：红色"
                binding.n.text="主管行星：火星"
                binding.o.text="精力充沛，行动为先，极富创造力"
                binding.g.text="活力四射、自我、冲动"
                binding.h.text="喜怒无常，草率行事，不计后果"
                binding.i.text="白羊座有一种让人看见就觉得开心的感觉，因为总是看起来都是那么地热情、阳光、乐观、坚强，对朋友也慷慨大方，性格直来直往，就是有点小脾气。白羊男有大男人主义的性格，而白羊女就是女汉子的形象。"
            }
            "金牛座"->{
                binding.b.setImageResource(R.mipmap.xz_img4)
                binding.f.text="星座特点：稳健固执"
                binding.j.text="四象属性：土"
                binding.k.text="最大特征：财富"
                binding.l.text="幸运号码：6"
                binding.m.text="幸运颜色：粉色"
                binding.n.text="主管行星：金星"
                binding.o.text="沉稳踏实，重视特质，观察力敏锐"
                binding.g.text="稳定、务实、享受"
                binding.h.text="顽固，太过实际，依赖心强"
                binding.i.text="金牛座很保守，喜欢稳定，一旦有什么变动就会觉得心里不踏实，性格也比较慢热，但你是理财高手，对于投资理财都有着独特的见解。金牛男的性格有点儿自我，而金生女就喜欢投资自己想要过得更好。"
            }
            "双子座"->{
                binding.b.setImageResource(R.mipmap.xz_img5)
                binding.f.text="星座特点：花心多变"
                binding.j.text="四象属性：风"
                binding.k.text="最大特征：思想"
                binding.l.text="幸运号码：7"
                binding.m.text="幸运颜色：黄色"
                binding.n.text="主管行星：水星"
                binding.o.text="沟通力强，思维活跃"
                binding.g.text="灵活、沟通、口才"
                binding.h.text="善辩，多变，难以专精"
                binding.i.text="双子座喜欢追求新鲜感，有点儿小聪明，就是耐心不够，往往做事都是三分钟热度，难以坚持但是你的可爱性格会让很多人都喜欢跟你做朋友。双子男表面很花心，其实深情，而双子女就喜欢求新和求变。"
            }
            "巨蟹座"->{
                binding.b.setImageResource(R.mipmap.xz_img6)
                binding.f.text="星座特点：敏感柔情"
                binding.j.text="四象属性：水"
                binding.k.text="最大特征：感觉"
                binding.l.text="幸运号码：2"
                binding.m.text="幸运颜色：绿色"
                binding.n.text="主管行星：月亮"
                binding.o.text="情感丰富，亲切温暖，善解人意"
                binding.g.text="顾家、念旧、关怀"
                binding.h.text="多愁善感，沉溺往事，逃避现实"
                binding.i.text="巨蟹座的情绪容易敏感，也缺乏安全感，容易对一件事情上心，做事情有坚持到底的毅力，为人重情重义，对朋友、家人都特别忠实，巨蟹男是一等一的好男人，顾家爱家人，巨蟹女充满母性光环，非常有爱心。"
            }
            "狮子座"->{
                binding.b.setImageResource(R.mipmap.xz_img7)
                binding.f.text="星座特点：骄傲威严"
                binding.j.text="四象属性：火"
                binding.k.text="最大特征：权力"
                binding.l.text="幸运号码：19"
                binding.m.text="幸运颜色：红色、黄色"
                binding.n.text="主管行星：太阳"
                binding.o.text="领导力强，很有主见，行动力十足"
                binding.g.text="王者、自信、大方"
                binding.h.text="自傲，独断，暴躁，欲望强烈"
                binding.i.text="狮子座有着宏伟的理想，总想靠自己的努力成为人上人，你向往高高在上的优越感，也期待被仰慕被崇拜的感觉，有点儿自信有点儿自大。狮子男的大男人气息很重，爱面子，狮子女热情阳光，对朋友讲义气。"
            }
            "处女座"->{
                binding.b.setImageResource(R.mipmap.xz_img8)
                binding.f.text="星座特点：完美理性"
                binding.j.text="四象属性：土"
                binding.k.text="最大特征：分析力"
                binding.l.text="幸运号码：7"
                binding.m.text="幸运颜色：灰色"
                binding.n.text="主管行星：水星"
                binding.o.text="心思缜密，善于分析研究，追求完美"
                binding.g.text="细心、挑剔、分析"
                binding.h.text="吹毛求疵，洁癖，保守、严肃"
                binding.i.text="处女座虽然常常被黑，但你还是依然坚持追求自己的完美主义，因为在你看来，生活不能将就追求的完美更不能将就，有目标才有进步，当然也需要鼓励。处女男的毅力很强，能坚持，处女女的求知欲很强。"
            }
            "天秤座"->{
                binding.b.setImageResource(R.mipmap.xz_img9)
                binding.f.text="星座特点：公平和谐"
                binding.j.text="四象属性：风"
                binding.k.text="最大特征：衡量抉择"
                binding.l.text="幸运号码：3"
                binding.m.text="幸运颜色：褐色"
                binding.n.text="主管行星：金星"
                binding.o.text="优雅，友善，善于交际"
                binding.g.text="平衡、和谐"
                binding.h.text="犹豫不决，怕寂寞，以貌取人"
                binding.i.text="天秤座常常追求平等、和谐，擅于察言观色，交际能力很强，因此真心朋友不少，因为你也足够真诚，但是最大的缺点就是面对选择总是犹豫不决。天秤男容易在乎自己而忽略别人，天秤女就喜欢被陪伴的感觉。"
            }
            "天蝎座"->{
                binding.b.setImageResource(R.mipmap.xz_img10)
                binding.f.text="星座特点：神秘敏锐"
                binding.j.text="四象属性：水"
                binding.k.text="最大特征：渴望"
                binding.l.text="幸运号码：4"
                binding.m.text="幸运颜色：紫色、黑色"
                binding.n.text="主管行星：冥王星"
                binding.o.text="明察秋毫，高瞻远瞩，有毅力"
                binding.g.text="神秘、冷静、直觉"
                binding.h.text="孤僻自怜，占有欲强，有时显得冷漠"
                binding.i.text="天蝎座精力旺盛、占有欲极强，对于生活很有目标，不达到目的誓不罢休，复仇心理重，记仇会让自己不顾一切报复曾经伤害过你的人。天蝎男自我主义色彩很强烈，天蝎女的自我保护意识很强，不容易接近。"
            }
            "射手座"->{
                binding.b.setImageResource(R.mipmap.xz_img11)
                binding.f.text="星座特点：自由乐观"
                binding.j.text="四象属性：火"
                binding.k.text="最大特征：自由"
                binding.l.text="幸运号码：6"
                binding.m.text="幸运颜色：浅蓝色"
                binding.n.text="主管行星：木星"
                binding.o.text="风趣幽默，崇尚自由，讲义气"
                binding.g.text="乐观开朗、自由率真"
                binding.h.text="粗心大意，太爱冒险，浮躁，好吹嘘"
                binding.i.text="射手座崇尚自由，勇敢、果断、独立，身上有一股勇往直前的劲儿，不管有多困难，只要想，就能做，你的毅力和自信是难以击倒的。射手男酷爱自由，讨厌被束缚，射手女性格简单直接，不耍心计，可是任性。"
            }
        }
        // Date and time are joined as received, with no separator, and the fixed 出生 suffix
        // follows. An empty time leaves the date directly before the suffix.
        binding.d.text="$date${time}出生"
    }

    companion object {
        const val ZERO = 0
    }

}
