/*
 * Keeps a fixed catalog of ten ProductItem entries in memory and hands out either the full list or
 * lists filtered by type and the isNoti flag. Each public method calls init(), so the catalog is
 * rebuilt on every call and callers never share one list. Both filters require isNoti to be true.
 */
package com.renratia.mobile.data

import com.renratia.mobile.model.ProductItem

object DataShare {

    /**
     * Returns every item, including those with isNoti false, as a newly built list in the order
     * init() adds them.
     */
    fun getProduct(): List<ProductItem>{
        return init()
    }

    /**
     * An item is kept only when its type equals the argument and isNoti is true, so an item of the
     * right type with isNoti false is dropped. A type that matches nothing gives an empty list,
     * not null.
     */
    fun getProduct(type : String): List<ProductItem> {
        val tmp : MutableList<ProductItem> = mutableListOf()
        for(item in init()){
          if(item.type==type && item.isNoti){
              tmp.add(item)
          }
        }
        return tmp
    }

    /**
     * The complement of getProduct(type) on type only: isNoti is still required, so items with
     * isNoti false appear in neither result. The two results together hold exactly the isNoti
     * items.
     */
    fun getProductNotType(type : String): List<ProductItem> {
        val tmp : MutableList<ProductItem> = mutableListOf()
        for(item in init()){
            if(item.type!=type && item.isNoti){
                tmp.add(item)
            }
        }
        return tmp
    }

    /**
     * The order of the adds below is the order callers see, because both filters keep it. The list
     * is built fresh each time, so changing it cannot affect later calls.
     */
    private fun init(): MutableList<ProductItem> {
        val productItems = mutableListOf<ProductItem>()
        productItems.add(ProductItem("1"
            ,"บอช แอนด์ ลอมบ์ ไบโอทรู วันเดย์","มีปริมาณน้ำเป็นส่วนประกอบ 78% ใกล้เคียงกับปริมาณน้ำในกระจกตาของคุณ ช่วยให้สบายตาตลอดวันที่ใส่เลนส์"
            ,"1","product1","product1_detail",false,1
            ,"ใบอนุญาตโฆษณาเลขที่ ฆท. 136/2559"))
        // The embedded "\n" in the name splits it across two lines wherever the text is displayed.
        productItems.add(ProductItem("2"
            ,"บอช แอนด์ ลอมบ์ ซอฟเลนส์\nเดลี่ ดิสโพสซิเบิล",
            "ภาพคมชัด แม้ในสภาวะแสงน้อย มีปริมาณน้ำเป็นส่วนประกอบ 59%"
            ,"1","product2","product2_detail",false,1
            ,"ใบอนุญาตโฆษณาเลขที่  ฆท. 290/2559"))
        productItems.add(ProductItem("3"
            ,"บอช แอนด์ ลอมบ์ ซอฟเลนส์\nเดลี่ ดิสโพสซิเบิล ทอริค",
            "อีกทางเลือกหนึ่ง ของผู้มีปัญหาสายตาเอียง มีปริมาณน้ำเป็นส่วนประกอบ 59%"
            ,"1","product3","product3_detail",false,1
            ,"ใบอนุญาตโฆษณาเลขที่ ฆท. 93/2559"))
        // The "+" only joins two literals; the resulting description is a single string ending in
        // " 59%".
        productItems.add(ProductItem("4"
            ,"บอช แอนด์ ลอมบ์ ซอฟเลนส์ 59",
            "ใส่ง่าย เหมาะสำหรับผู้เริ่มต้นใส่คอนแทคเลนส์ มีปริมาณน้ำเป็นส่วนประกอบ" +
                    " 59%",
            "1","product4","product4_detail",true,30
            ,"ใบอนุญาตโฆษณาเลขที่ ฆท. 319/2559"))
        productItems.add(ProductItem("5"
            ,"บอช แอนด์ ลอมบ์ ซอฟเลนส์ ทอริค",
            "อีกทางเลือกหนึ่ง ของผู้มีปัญหาสายตาเอียง มีปริมาณน้ำเป็นส่วนประกอบ 66%"
            ,"1","product5","product5_detail",true,30
            ,"ใบอนุญาตโฆษณาเลขที่ ฆท. 92/2559"))
        productItems.add(ProductItem("6"
            ,"บอช แอนด์ ลอมบ์ เพียววิชั่น 2",
            "มองเห็นทุกความสุข ได้คมชัด พร้อมใส่ใจ สุขภาพดวงตา"
            ,"1","product6","product6_detail",true,30
            ,"ใบอนุญาตโฆษณาเลขที่ ฆท. 91/2559"))
        productItems.add(ProductItem("7"
            ,"บอช แอนด์ ลอมบ์ เนเจอแรล",
            "เม็ดสีไม่ระคายเคืองต่อดวงตา ให้ความคมชัด แม้ในสภาวะแสงน้อยด้วย Aspheric Optics"
            ,"1","product7","product7_detail",false,1
            ,"ใบอนุญาตโฆษณาเลขที่ ฆท. 318/2559"))
        productItems.add(ProductItem("8"
            ,"บอช แอนด์ ลอมบ์ รีนิว เฟรช\nมัลติเพอร์โพส โซลูชั่น",
            "ฆ่าเชื้อโรคที่เป็นอันตรายต่อกระจกตา",
            "2","product8","product8_detail",true,90
            ,"ใบอนุญาตโฆษณาเลขที่ ฆท. 255/2559"))
        productItems.add(ProductItem("9"
            ,"บอช แอนด์ ลอมบ์ เซ็นซิทีฟ\nอายส์ เดลี่ คลีนเนอร์",
            "ขจัดคราบสกปรกและฝุ่นละอองต่างๆ บนผิวเลนส์",
            "2","product9","product9_detail",true,30
            ,"ใบอนุญาตโฆษณาเลขที่ ฆท. 250/2559"))
        productItems.add(ProductItem("10"
            ,"บอช แอนด์ ลอมบ์ รีนิว มัลติพลัส\nลูบริเคทติ้ง แอนด์ รีเว็ตติ้ง ดร็อปส์",
            "บรรเทาอาการตาแห้ง ให้ความสบายตาในการใส่ คอนแทคเลนส์",
            "3","product10","product10_detail",true,30
            ,"ใบอนุญาตโฆษณาเลขที่ ฆท. 223/2559"))
        // The list is mutable here, but every public method exposes it only as a read-only List.
        return productItems
    }
}
