/*
 * Serializable tree of mutable fields grouped under amount and flow, filled by setting properties
 * after the no-argument constructor. Numbers start at 0.0, so an unset value looks the same as a
 * real zero. Nested objects start null and must be null-checked. Every nested class implements
 * Serializable, so the whole graph can be written with Java serialization.
 */
package bean

import java.io.Serializable

class MarketCNBean : Serializable{

    /**
     * Null until set; holds one amtRemain and netIn pair for each of four directions.
     */
    var amount: AmountBean? = null
    /**
     * Null until set; holds two directions, each with totals, an update time and a kline list.
     */
    var flow: FlowBean? = null

    /**
     * The four inner classes have the same fields but are separate types, so one can't stand in
     * for another.
     */
    class AmountBean : Serializable {
        var hk2sh: Hk2shBean? = null
        var hk2sz: Hk2szBean? = null
        var sh2hk: Sh2hkBean? = null
        var sz2hk: Sz2hkBean? = null

        class Hk2shBean : Serializable {
            var amtRemain: Double = 0.toDouble()
            var netIn: Double = 0.toDouble()
        }

        class Hk2szBean : Serializable {
            var amtRemain: Double = 0.toDouble()
            var netIn: Double = 0.toDouble()
        }

        class Sh2hkBean : Serializable {
            var amtRemain: Double = 0.toDouble()
            var netIn: Double = 0.toDouble()
        }

        class Sz2hkBean : Serializable {
            var amtRemain: Double = 0.toDouble()
            var netIn: Double = 0.toDouble()
        }
    }

    class FlowBean : Serializable {


        var cn2hk: Cn2hkBean? = null
        var hk2cn: Hk2cnBean? = null


        class Cn2hkBean : Serializable {


            var total: TotalBeanX? = null
            var updateTime: String = ""
            /**
             * Starts as an empty list, so it can be iterated without a null check; its type is
             * read-only, so assign a new list rather than adding to it.
             */
            var kline: List<KlineBeanX> = ArrayList()

            class TotalBeanX : Serializable {


                var sh2hk: Sh2hkBeanX? = null
                var sz2hk: Sz2hkBeanX? = null


                class Sh2hkBeanX : Serializable {


                    var d20: Double = 0.toDouble()
                    var d5: Double = 0.toDouble()
                    var d60: Double = 0.toDouble()
                }

                class Sz2hkBeanX : Serializable {


                    var d20: Double = 0.toDouble()
                    var d5: Double = 0.toDouble()
                    var d60: Double = 0.toDouble()
                }
            }

            class KlineBeanX : Serializable {


                var date: String = ""
                var sh2hk: Double = 0.toDouble()
                var sz2hk: Double = 0.toDouble()
                var hkIndex: Double = 0.toDouble()
            }
        }

        class Hk2cnBean : Serializable {


            var total: TotalBean? = null
            var updateTime: String = ""
            /**
             * Same empty-list default and read-only type as the cn2hk kline list.
             */
            var kline: List<KlineBean> = ArrayList()

            class TotalBean : Serializable {


                var hk2sh: Hk2shBeanX? = null
                var hk2sz: Hk2szBeanX? = null


                class Hk2shBeanX : Serializable {


                    var d20: Double = 0.toDouble()
                    var d5: Double = 0.toDouble()
                    var d60: Double = 0.toDouble()
                }

                class Hk2szBeanX : Serializable {


                    var d20: Double = 0.toDouble()
                    var d5: Double = 0.toDouble()
                    var d60: Double = 0.toDouble()
                }
            }

            class KlineBean : Serializable {


                /**
                 * Unlike the date in KlineBeanX, this date is nullable and starts null, so readers
                 * must handle null.
                 */
                var date: String? = null
                var hk2sh: Double = 0.toDouble()
                var shIndex: Double = 0.toDouble()
                var hk2sz: Double = 0.toDouble()
                var szIndex: Double = 0.toDouble()
            }

        }

    }
}
