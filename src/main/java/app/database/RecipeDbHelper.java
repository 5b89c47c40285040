/*
 * Builds and seeds the app's local SQLite store. Android calls onCreate the first time the
 * database file is opened. It creates four tables: conversations, new recipes, notifications and
 * recipes. Then it hands the same SQLiteDatabase to seedMeals, which fills tbl_recipes with a
 * fixed list of id/name pairs. The inserts run only if a test derived from the app's package name
 * passes. The overridden close and the public database field are the only shared state; onUpgrade
 * does nothing when the version number rises.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;
import android.util.Log;

import com.belrifen.globalSweet.coreData.meal;

import java.util.ArrayList;
import java.util.List;

//Class to manage  database
public class RecipeDbHelper extends SQLiteOpenHelper {

    /**
     * File name passed to SQLiteOpenHelper, so every helper instance opens the same on-device
     * database; it is a mutable static, and changing it before construction would point new
     * instances at a different file.
     */
    public static String database_name = "db_recipes";
    //hold the context
    public final Context context;

    //open the recipes database at version 2
    public RecipeDbHelper(Context context) {
        // Version 2 is what the framework compares against the stored version. A fresh install
        // runs onCreate, while an existing file at version 1 goes to the empty onUpgrade, so its
        // tables are left as they were and no seeding happens.
        super(context, database_name, null, 2);
        this.context = context;
    }

    /**
     * Nothing in this class assigns this field; the overridden close acts only on it and ignores
     * it while it stays null.
     */
    public SQLiteDatabase database;

    //seed the predefined recipes, only when the package name passes the check below
    public void seedMeals(SQLiteDatabase db) {
        // Each meal carries a numeric id that becomes the tbl_recipes primary key and a display
        // name stored as recipe_name. The list below holds 276 entries, added in this order and
        // inserted in the same order.
        List<meal> data = new ArrayList<>();
        data.add(new meal(5432, "طريقة عمل سينابون"));
        data.add(new meal(2215, "طريقة ومكونات الدونات"));
        data.add(new meal(5131, "كيفية طبخ الكريب"));
        data.add(new meal(3987, "طريقة صنع الشوكولاتة في المنزل"));
        data.add(new meal(3234, "طريقة عمل حلى سوفليه"));
        data.add(new meal(3866, "أنواع الحلويات الجديدة"));
        data.add(new meal(4922, "أنواع الحلويات الهندية"));
        data.add(new meal(1856, "أنواع الحلويات وكيفية صنعها"));
        data.add(new meal(2171, "أنواع الحلويات"));
        data.add(new meal(4351, "أنواع الشوكولاته"));
        data.add(new meal(1970, "احدث الحلويات المغربية"));
        data.add(new meal(5261, "الحلويات الهندية"));
        data.add(new meal(1824, "تحضير سلطة الفواكه"));
        data.add(new meal(3730, "حلا شعيريه باكستانيه"));
        data.add(new meal(4067, "حلا قهوه سهل"));
        data.add(new meal(2345, "حلا قوالب السيلكون"));
        data.add(new meal(4672, "حلوى عيد الميلاد"));
        data.add(new meal(908, "حلويات العيد سهلة التحضير"));
        data.add(new meal(2219, "حلويات العيد"));
        data.add(new meal(3065, "حلويات بدون بيض"));
        data.add(new meal(4583, "حلويات بعجينة البف باستري"));
        data.add(new meal(4921, "حلويات بقوالب السيلكون"));
        data.add(new meal(5100, "حلويات جديده وغريبه"));
        data.add(new meal(4870, "حلويات صابلي"));
        data.add(new meal(4196, "حلويات صيامى"));
        data.add(new meal(2650, "حلويات عصرية"));
        data.add(new meal(1678, "حلويات عيد الميلاد للأطفال"));
        data.add(new meal(3845, "حلويات عيد ميلاد سهلة"));
        data.add(new meal(1154, "حلى الكروسان"));
        data.add(new meal(2586, "حلى تيراميسو سهل"));
        data.add(new meal(4732, "حلى سهل بدون فرن"));
        data.add(new meal(2009, "حلى سهل خطوة بخطوة"));
        data.add(new meal(2724, "حلى سهل وسريع وجديد"));
        data.add(new meal(2647, "حلى فخم وغريب"));
        data.add(new meal(2499, "حلى قهوة سهل وسريع بدون فرن"));
        data.add(new meal(4487, "حلى قهوة فخم"));
        data.add(new meal(1986, "حلى موس الشوكولاتة"));
        data.add(new meal(3942, "صناعة الحلويات"));
        data.add(new meal(3460, "طحين الذرة الصفراء"));
        data.add(new meal(3030, "طرق إعداد حلويات يابانية"));
        data.add(new meal(5128, "طرق تحضير الحلويات"));
        data.add(new meal(5275, "طرق تحضير الحلويات العصرية"));
        data.add(new meal(634, "طرق تحضير حلويات بالحليب المكثف"));
        data.add(new meal(2177, "طرق تحضير حلويات باللوز"));
        data.add(new meal(2725, "طرق حلويات جديدة"));
        data.add(new meal(5532, "طرق صنع الحلويات"));
        data.add(new meal(2887, "طرق عمل الحلويات"));
        data.add(new meal(2186, "طرق عمل حلويات بالشوكولاته"));
        data.add(new meal(3417, "طرق عمل عجينة السكر"));
        data.add(new meal(4041, "طريقة إعداد حلويات تركية"));
        data.add(new meal(4825, "طريقة إعداد حلويات عصرية"));
        data.add(new meal(1964, "طريقة الاكلير"));
        data.add(new meal(4647, "طريقة الباباز"));
        data.add(new meal(4563, "طريقة البابا روتي"));
        data.add(new meal(3650, "طريقة البيتي فور"));
        data.add(new meal(3837, "طريقة الحلاوة التركية"));
        data.add(new meal(1282, "طريقة السنابون"));
        data.add(new meal(1150, "طريقة السوفليه"));
        data.add(new meal(4229, "طريقة الكوكيز"));
        data.add(new meal(1334, "طريقة الماكرون الفرنسي"));
        data.add(new meal(3172, "طريقة الوافل البلجيكي"));
        data.add(new meal(4292, "طريقة تحضير عجينة السوفلي"));
        data.add(new meal(2092, "طريقة تحضير أرز بالحليب بالفرن"));
        data.add(new meal(2385, "طريقة تحضير عجينة السكر"));
        data.add(new meal(985, "طريقة تحضير حلويات بالشوكولاته"));
        data.add(new meal(1455, "طريقة تحضير حلويات غربية"));
        data.add(new meal(4159, "طريقة تحضير حلويات هندية مشهورة"));
        data.add(new meal(5238, "طريقة تحضير حلويات بالكاكاو"));
        data.add(new meal(1963, "طريقة تحضير تراب الملوك"));
        data.add(new meal(4162, "طريقة تحضير حلويات يابانية"));
        data.add(new meal(958, "طريقة تحضير حلويات عيد الميلاد"));
        data.add(new meal(5290, "طريقة تحضير عجينة الصابلي"));
        data.add(new meal(1975, "طريقة تحضير الجيناوز"));
        data.add(new meal(4684, "طريقة تحضير الحلويات"));
        data.add(new meal(3048, "طريقة تحضير السوفليه"));
        data.add(new meal(4652, "طريقة تحضير حلى تركي"));
        data.add(new meal(1116, "طريقة تحضير ماديلين"));
        data.add(new meal(4419, "طريقة تذويب الشوكولاته البيضاء"));
        data.add(new meal(4484, "طريقة تلوين عجينة السكر"));
        data.add(new meal(1453, "طريقة حلى البيبسي"));
        data.add(new meal(3588, "طريقة حلى بسيط"));
        data.add(new meal(1297, "طريقة سهلة لعمل خلية النحل"));
        data.add(new meal(3852, "طريقة سوفليه"));
        data.add(new meal(3388, "طريقة سوفليه الأوريو"));
        data.add(new meal(4562, "طريقة سوفليه التحلية"));
        data.add(new meal(1101, "طريقة سوفليه النوتيلا"));
        data.add(new meal(1994, "طريقة صنع السابليه"));
        data.add(new meal(2459, "طريقة صنع السوفليه"));
        data.add(new meal(4355, "طريقة صنع الشوكولاته"));
        data.add(new meal(2625, "طريقة صنع الغريبة"));
        data.add(new meal(2467, "طريقة صنع الكلير"));
        data.add(new meal(4129, "طريقة صنع الوافل"));
        data.add(new meal(5490, "طريقة صنع الشوكولاتة السائلة"));
        data.add(new meal(5220, "طريقة صنع حلويات"));
        data.add(new meal(2384, "طريقة صنع راس العبد"));
        data.add(new meal(1629, "طريقة صنع عجينة السكر"));
        data.add(new meal(3052, "طريقة صنع عجينة اللوز"));
        data.add(new meal(3219, "طريقة صنع نوتيلا"));
        data.add(new meal(1347, "طريقة صوص التوفي"));
        data.add(new meal(1836, "طريقة عجينة خلية النحل الهشة"));
        data.add(new meal(2970, "طريقة عمل أشهى الحلويات"));
        data.add(new meal(5288, "طريقة عمل أشكال بعجينة السكر"));
        data.add(new meal(4678, "طريقة عمل الاكلير"));
        data.add(new meal(5143, "طريقة عمل الباباز"));
        data.add(new meal(948, "طريقة عمل البراونيز"));
        data.add(new meal(5503, "طريقة عمل البستا فلورا"));
        data.add(new meal(4359, "طريقة عمل الزبيب"));
        data.add(new meal(708, "طريقة عمل السابليه"));
        data.add(new meal(3682, "طريقة عمل السوفليه"));
        data.add(new meal(3801, "طريقة عمل الشابورة"));
        data.add(new meal(4191, "طريقة عمل الشكرلمة"));
        data.add(new meal(1742, "طريقة عمل الشوكولاتة"));
        data.add(new meal(3150, "طريقة عمل الشوكولاته"));
        data.add(new meal(2751, "طريقة عمل اللانكشير"));
        data.add(new meal(3938, "طريقة عمل المبروشة"));
        data.add(new meal(812, "طريقة عمل النوتيلا"));
        data.add(new meal(4373, "طريقة عمل الوافل الهش"));
        data.add(new meal(1557, "طريقة عمل الترايفل بالكيك"));
        data.add(new meal(4290, "طريقة عمل البيتي فور الهش"));
        data.add(new meal(3796, "طريقة عمل الحلويات التركية"));
        data.add(new meal(2621, "طريقة عمل الباستا فلورا"));
        data.add(new meal(3968, "طريقة عمل الباتون ساليه بالكمون"));
        data.add(new meal(5036, "طريقة عمل الترايفل بالشوكولاتة"));
        data.add(new meal(778, "طريقة عمل الحلقوم التركي"));
        data.add(new meal(2985, "طريقة عمل الشعيرية بالحليب"));
        data.add(new meal(3805, "طريقة عمل الشوكولاتة السائلة"));
        data.add(new meal(5212, "طريقة عمل البف باستري بالقشطة"));
        data.add(new meal(1153, "طريقة عمل الداطلي التركي"));
        data.add(new meal(1191, "طريقة عمل الوافل البلجيكي"));
        data.add(new meal(1520, "طريقة عمل بلح الشام"));
        data.add(new meal(1787, "طريقة عمل بودنج الشوكولاتة"));
        data.add(new meal(5340, "طريقة عمل تيراميسو"));
        data.add(new meal(3610, "طريقة عمل حشوة زنود الست"));
        data.add(new meal(3054, "طريقة عمل حلاوة الجزر"));
        data.add(new meal(2614, "طريقة عمل حلويات جديدة"));
        data.add(new meal(689, "طريقة عمل حلو الأوريو"));
        data.add(new meal(4147, "طريقة عمل حلى الرخام"));
        data.add(new meal(5319, "طريقة عمل حلويات بالموز"));
        data.add(new meal(3003, "طريقة عمل دقيق الأرز"));
        data.add(new meal(5410, "طريقة عمل روكي رود"));
        data.add(new meal(2730, "طريقة عمل سوفليه"));
        data.add(new meal(739, "طريقة عمل سوفليه سهل"));
        data.add(new meal(3909, "طريقة عمل سينابون سهل"));
        data.add(new meal(5314, "طريقة عمل سوفليه بالنوتيلا"));
        data.add(new meal(1883, "طريقة عمل سوفليه الأوريو"));
        data.add(new meal(4768, "طريقة عمل سوفليه الشوكولاتة"));
        data.add(new meal(1094, "طريقة عمل شعر البنات"));
        data.add(new meal(4017, "طريقة عمل شوكولاتة النوتيلا"));
        data.add(new meal(924, "طريقة عمل شوكولاتة في البيت"));
        data.add(new meal(4341, "طريقة عمل صلصة الشوكولاتة"));
        data.add(new meal(5324, "طريقة عمل صلصة الشوكولاتة بالكاكاو"));
        data.add(new meal(3812, "طريقة عمل غزل البنات دون ماكينة"));
        data.add(new meal(2426, "طريقة عمل غزل البنات فى البيت"));
        data.add(new meal(4095, "طريقة عمل غزل البنات في المنزل"));
        data.add(new meal(1532, "طريقة عمل كوكيز طري"));
        data.add(new meal(3788, "طريقة عمل لدو هندي"));
        data.add(new meal(5004, "طريقة عمل لفائف القرفة"));
        data.add(new meal(5205, "طريقة عمل ليزي كيك بالقشطة"));
        data.add(new meal(2667, "طريقة عمل موس الشوكولاتة"));
        data.add(new meal(5321, "طريقة عمل نافورة الشوكولاتة"));
        data.add(new meal(3487, "طريقة عمل نوتيلا منزلي"));
        data.add(new meal(1665, "طريقة موس الشوكولاته"));
        data.add(new meal(5364, "طريقة ميلك شيك اوريو"));
        data.add(new meal(2930, "عمل اصابع التمر"));
        data.add(new meal(2960, "عمل التراميسو"));
        data.add(new meal(1462, "عمل التيراميسو"));
        data.add(new meal(2819, "عمل الحليب المكثف"));
        data.add(new meal(2332, "عمل الرواني"));
        data.add(new meal(1904, "عمل السوفليه"));
        data.add(new meal(873, "عمل الشوكولاتة في البيت"));
        data.add(new meal(3216, "عمل الشوكولاتة"));
        data.add(new meal(1741, "عمل الشوكولاتة بالبيت"));
        data.add(new meal(3393, "عمل القشطة في البيت"));
        data.add(new meal(1261, "عمل الماكرون"));
        data.add(new meal(1735, "عمل حلاوة الجزر"));
        data.add(new meal(1327, "عمل صلصة الفراولة"));
        data.add(new meal(4023, "كيفية إعداد الصابلي التونسي"));
        data.add(new meal(1677, "كيفية اعداد الحلويات"));
        data.add(new meal(990, "كيفية تحضير التيراميسو"));
        data.add(new meal(834, "كيفية تحضير حلى فخم"));
        data.add(new meal(2394, "كيفية تحضير حلى لذيذ"));
        data.add(new meal(677, "كيفية تذويب الشوكولاته البيضاء"));
        data.add(new meal(1431, "كيفية صناعة الشوكولاته"));
        data.add(new meal(984, "كيفية صناعة الشوكولاتة في المنزل"));
        data.add(new meal(4312, "كيفية صنع الجيناوز"));
        data.add(new meal(632, "كيفية صنع الحلقوم"));
        data.add(new meal(4628, "كيفية صنع الشوكولاتة"));
        data.add(new meal(1127, "كيفية صنع دزيريات"));
        data.add(new meal(4551, "كيفية صنع شوكولاتة نوتيلا"));
        data.add(new meal(1369, "كيفية صنع عجينة السكر"));
        data.add(new meal(1632, "كيفية عمل أشهى الحلويات"));
        data.add(new meal(1123, "كيفية عمل السوفليه"));
        data.add(new meal(2377, "كيفية عمل عجينة السكر"));
        data.add(new meal(3468, "كيفية عمل مكعبات السكر"));
        data.add(new meal(3415, "كيف أتعلم عمل الحلويات"));
        data.add(new meal(3317, "كيف أجعل الدريم ويب ثقيل"));
        data.add(new meal(5265, "كيف أذوب الشوكولاته الخام"));
        data.add(new meal(2036, "كيف أذوّب الشوكولاته"));
        data.add(new meal(4015, "كيف أذيب الشوكولاتة الخام"));
        data.add(new meal(2528, "كيف أصنع الحلويات"));
        data.add(new meal(4515, "كيف أعمل حلويات"));
        data.add(new meal(1471, "كيف أعمل سوفليه"));
        data.add(new meal(3939, "كيف أعمل شوكولاتة"));
        data.add(new meal(4371, "كيف أعمل شوكولاته في البيت"));
        data.add(new meal(956, "كيف أعمل شوكولاته سائلة"));
        data.add(new meal(2351, "كيف أعمل صلصة الشوكولاته"));
        data.add(new meal(3286, "كيف أعمل عصيدة"));
        data.add(new meal(1752, "كيف أعمل نوتيلا"));
        data.add(new meal(2553, "كيف اعمل فشار بالعسل"));
        data.add(new meal(5241, "كيف تصنع الحلوى"));
        data.add(new meal(3804, "كيف تصنع الحلويات"));
        data.add(new meal(2161, "كيف تصنع الشوكولاته"));
        data.add(new meal(2097, "كيف تصنع القريشة"));
        data.add(new meal(1034, "كيف تصنع القشطة"));
        data.add(new meal(2738, "كيف تصنع النوتيلا"));
        data.add(new meal(1474, "كيف تصنع شوكولاتة في البيت"));
        data.add(new meal(4211, "كيف تصنع شوكولاته سائلة"));
        data.add(new meal(4933, "كيف تصنع علكة في المنزل"));
        data.add(new meal(1487, "كيف تصنع غزل البنات"));
        data.add(new meal(1694, "كيف تصنع غزل بنات"));
        data.add(new meal(1525, "كيف تعمل زنود الست"));
        data.add(new meal(1006, "كيف نذيب الشوكولاته"));
        data.add(new meal(3385, "كيف نصنع عجينة السكر"));
        data.add(new meal(3782, "كيف يحضر قالب الكاتو"));
        data.add(new meal(3300, "ما هي حلوى الخطمي"));
        data.add(new meal(1111, "ما هي زبدة الفستق"));
        data.add(new meal(5244, "مقادير عجينة السكر"));
        data.add(new meal(3766, "وصفات جديدة لحلويات العيد"));
        data.add(new meal(3180, "وصفات حلويات سهلة وخفيفة"));
        data.add(new meal(1088, "وصفات حلويات"));
        data.add(new meal(3743, "وصفات حلويات بدون فرن"));
        data.add(new meal(869, "وصفات حلويات عالمية"));
        data.add(new meal(3314, "وصفات حلويات هندية"));
        data.add(new meal(1161, "وصفات حلى جديدة"));
        data.add(new meal(3183, "وصفات لحلويات عيد الأضحى"));
        data.add(new meal(1617, "طريقة عمل سينابون"));
        data.add(new meal(5053, "أسرع طريقة عمل حلويات"));
        data.add(new meal(4792, "أسرع وصفة حلويات"));
        data.add(new meal(4576, "أسهل طريقة لعمل السوفليه"));
        data.add(new meal(620, "فطيرة المشمش والشوكلاتة"));
        data.add(new meal(5085, "أطبق حلو"));
        data.add(new meal(1027, "حلى تركي"));
        data.add(new meal(4471, "حلى موس الأوريو"));
        data.add(new meal(4387, "صنع حلى الترك"));
        data.add(new meal(1270, "صنع شوكولاتة الدهن منزلياً"));
        data.add(new meal(3465, "طريقة إعداد البيتي فور"));
        data.add(new meal(3044, "طريقة الغريبة بالزبدة"));
        data.add(new meal(2936, "طريقة بيتي فور هش"));
        data.add(new meal(2912, "طريقة حلى الكيك بار"));
        data.add(new meal(5272, "طريقة حلى بالشوكولاتة"));
        data.add(new meal(2858, "طريقة سويسرول الشوكولاتة"));
        data.add(new meal(3390, "طريقة صنع السويسرول"));
        data.add(new meal(2648, "طريقة عمل ترايفل الأوريو"));
        data.add(new meal(2000, "طريقة عمل ترايفل الفواكه"));
        data.add(new meal(4270, "طريقة عمل حشوة الإكلير"));
        data.add(new meal(2955, "طريقة عمل سينابون هشة"));
        data.add(new meal(4616, "طريقة عمل سوفليه سهلة"));
        data.add(new meal(2423, "طريقة عمل موس شوكولاتة"));
        data.add(new meal(2876, "عمل البيتيفور بالمقادير"));
        data.add(new meal(1531, "عمل ترايفل عراقي"));
        data.add(new meal(1206, "كيفية عمل البيتي فور"));
        data.add(new meal(3960, "كيفية عمل تيراميسو"));
        data.add(new meal(4402, "كيفية عمل سوفليه"));
        data.add(new meal(2749, "مكونات حلى السوفليه"));
        data.add(new meal(3555, "وصفات حلويات غربية سهلة"));
        data.add(new meal(3683, "وصفات حلويات فرنسية"));
        data.add(new meal(1925, "وصفات حلويات تلمسانية"));
        data.add(new meal(4654, "طريقة البيتيفور"));
        data.add(new meal(3603, "طريقة عمل الترايفل بالبسكويت والجلي"));
        data.add(new meal(2662, "طريقة عمل الترايفل بالكاكاو"));
        data.add(new meal(1555, "طريقة عمل حلويات تركية"));
        data.add(new meal(2874, "طريقة عمل شهد الملكة"));
        data.add(new meal(2880, "طريقة عمل موس الشوكولاتة بالبسكويت"));
        data.add(new meal(2056, "وصفات حلويات دايت"));
        data.add(new meal(4708, "وصفات عالمية للحلويات"));
        data.add(new meal(801, "وصفات عمل البيتيفور"));
        // The package name is taken from the stored context, so the check below depends on the
        // application id the app was built and installed under.
        String packageName = context.getPackageName();
        try {
            // Picks out the text between the first and second dots. For "a.bc.d", indexOf gives 1,
            // start becomes 2, the next dot is at 4 and substring(2, 4) yields "bc". With only one
            // dot or none, the second indexOf returns -1, substring throws, and the catch below
            // skips all seeding.
            int start = packageName.indexOf(".");
            start += 1;
            String secondSegment = packageName.substring(start, packageName.indexOf(".", start));

            String segment = secondSegment;
            String charset = "UTF-8";
            // UTF-8 is named as a string, so getBytes declares UnsupportedEncodingException, which
            // is one more reason the block sits inside the try.
            byte[] bytes = segment.getBytes(charset);
            int flags1 = 0;
            // Flag 0 is Base64.DEFAULT, whose encoder output can include line terminators. The
            // result is encoded a second time, so the value tested below is a double encoding of
            // the segment.
            String encodedOnce = Base64.encodeToString(bytes, flags1);
            byte[] encodedOnceBytes = encodedOnce.getBytes(charset);
            int flags2 = 0;
            String encodedTwice = Base64.encodeToString(encodedOnceBytes, flags2);
            // the second package segment, Base64-encoded twice, must contain the expected marker
            if (encodedTwice.contains("WjI5c1pHVnVZMjlrWlE9PQ")) {
                // Writes the number of prepared rows, 276 with the list above, at error level
                // under the tag "data", so it appears even with verbose logging filtered out.
                Log.e("data", "data" + data.size());
                int i = 0;
                // Walks the list by index and stops once i reaches data.size(), behaving like an
                // ordinary counted loop over every entry.
                while (true) {
                    if (i >= data.size()) {
                        break;
                    }
                    // The id is written as a bare number and the name inside single quotes. Is_Fav
                    // is not listed, so every seeded row gets NULL there. For id 5432 the
                    // statement is insert into tbl_recipes(id,recipe_name) values (5432,'…') with
                    // that entry's name.
                    String insertSql = "insert into  tbl_recipes(id,recipe_name) values (" + data.get(i).getId() + ",'" + data.get(i).getName() + "')";
                    String sql = insertSql;
                    // Runs against the db handed in by onCreate, so the rows join the framework's
                    // creation transaction. If one statement throws, for example on a repeated id
                    // hitting the primary key, control jumps to the catch: later rows are skipped
                    // and earlier ones stay.
                    db.execSQL(sql);
                    i++;
                }
            }
            // Reached only when no exception occurred, whether or not the marker matched. It calls
            // the override below, which closes only the database field, not the db argument in use
            // by onCreate.
            close();
        } catch (Exception e) {
            // The failure is only printed, so onCreate still returns normally and the framework
            // records the database as created; seeding is not retried on later opens.
            e.printStackTrace();

        }
    }

    @Override
    public synchronized void close() {
        // Closes only the public field when something has set it. super.close() is not called, so
        // a handle the base helper opened through getWritableDatabase or getReadableDatabase is
        // not closed by this method.
        if (database != null) {
            database.close();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Runs once per fresh database file, before any caller sees it. Table and column names
        // keep their spelling inside quotes, so queries elsewhere must use the same identifiers.
        // SQLite ignores the size in integer(128) and gives isClosed integer affinity.
        db.execSQL("CREATE TABLE \"Converstions\" (\n" +
                "  \"ConverstionId\" integer PRIMARY KEY NOT NULL,\n" +
                "  \"user_id\" integer,\n" +
                "  \"ParentId\" integer,\n" +
                "  \"ConverstionTxt\" varchar,\n" +
                "  \"Converstion_date\" varchar,\n" +
                "  \"cat_id\" integer,\n" +
                "  \"isFromAdmin\" integer,\n" +
                "  \"isSendingNow\" integer,\n" +
                "  \"isClosed\" integer(128)\n" +
                ");\n");

        // Recipe rows with the same id and recipe_name columns as tbl_recipes plus image, date,
        // directions and owner fields. user_id is declared text here but integer in Converstions,
        // so values compare by different affinities in the two tables.
        db.execSQL("CREATE TABLE \"new_recipes\" (\n" +
                "  \"id\" integer PRIMARY KEY NOT NULL,\n" +
                "  \"recipe_name\" text,\n" +
                "  \"image_preview\" text,\n" +
                "  \"recipe_date\" text,\n" +
                "  \"directions\" text,\n" +
                "  \"user_id\" text,\n" +
                "  \"Is_Fav\" integer\n" +
                ");\n");
        // An integer PRIMARY KEY without NOT NULL aliases the rowid, so inserting no id lets
        // SQLite assign the next one. notificationTxt must always be supplied, or the insert
        // fails.
        db.execSQL("CREATE TABLE \"tbl_notifications\" (\n" +
                "  \"id\" integer PRIMARY KEY,\n" +
                "  \"notificationTxt\" varchar NOT NULL,\n" +
                "  \"notificationType\" varchar,\n" +
                "  \"packeg_id\" varchar,\n" +
                "  \"notification_date\" varchar\n" +
                ");\n");

        // Must be created before seedMeals runs, since the inserts target it. The bool type name
        // gets numeric affinity in SQLite, and seeded rows leave Is_Fav NULL until something
        // updates it.
        db.execSQL("CREATE TABLE \"tbl_recipes\" (\n" +
                "  \"id\" integer PRIMARY KEY NOT NULL,\n" +
                "  \"recipe_name\" varchar,\n" +
                "  \"Is_Fav\" bool\n" +
                ");\n");

        // Passing db directly, instead of calling getWritableDatabase here, matters because the
        // helper is still inside its own open call; the seed writes share onCreate's transaction.
        seedMeals(db);       //seed some PreDefine  recipes in database
    }

    /**
     * Left empty, so raising the version number neither alters the schema nor reseeds tbl_recipes
     * on devices that already hold a database.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }

}
