/*
 * Declares a tree of empty JAXB-bound types for EnvTeste: a CFe holding InfCFe, which nests Dest,
 * Det with Imposto and Prod, Emit with EnderEmit, Entrega, Ide, InfAdic, Pgto and Total. None of
 * the classes has a field, so JAXB maps each one to an element with no attributes or children.
 * Incoming XML children have nothing to bind to. Class nesting here only scopes the names: with no
 * fields, no instance refers to another, so nesting one class inside another creates no
 * containment between their elements.
 */
package br.sat_0_06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Type EnvTeste: the fields the mappers fill, in schema order; fields drive the mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnvTeste", propOrder = {  })
public class EnvTeste {


    // Static nested, so it is created as new EnvTeste.CFe() without an EnvTeste instance. The
    // empty type name makes it an anonymous schema type tied to its element. The empty propOrder
    // leaves property order unspecified, which has no effect while the class has no fields.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {  })
    public static class CFe {


        // Holds no reference to the classes nested inside it, so no Dest, Det or other child can
        // be attached to an InfCFe instance.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {  })
        public static class InfCFe {


            // Empty, so an instance marshals as an element with no content.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {  })
            public static class Dest {

            }

            // Groups Imposto and Prod by name only; a Det instance carries neither.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {  })
            public static class Det {


                // Names the tax types below: COFINS, ICMS and PIS each with nested variants, plus
                // COFINSST, ISSQN and PISST with none of their own.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {  })
                public static class Imposto {


                    // Five empty variant types; with no fields here, nothing in this class picks
                    // one variant over another.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {  })
                    public static class COFINS {


                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {  })
                        public static class COFINSAliq {

                        }

                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {  })
                        public static class COFINSNT {

                        }

                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {  })
                        public static class COFINSOutr {

                        }

                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {  })
                        public static class COFINSQtde {

                        }

                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {  })
                        public static class COFINSSN {

                        }
                    }

                    // Sits beside COFINS rather than inside it, and is empty like it.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {  })
                    public static class COFINSST {

                    }

                    // Its four nested variant classes are empty, as are those of COFINS and PIS.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {  })
                    public static class ICMS {


                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {  })
                        public static class ICMS00 {

                        }

                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {  })
                        public static class ICMS40 {

                        }

                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {  })
                        public static class ICMSSN102 {

                        }

                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {  })
                        public static class ICMSSN900 {

                        }
                    }

                    // No nested types and no fields.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {  })
                    public static class ISSQN {

                    }

                    // Same five variant suffixes as COFINS, each prefixed with PIS instead.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {  })
                    public static class PIS {


                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {  })
                        public static class PISAliq {

                        }

                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {  })
                        public static class PISNT {

                        }

                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {  })
                        public static class PISOutr {

                        }

                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {  })
                        public static class PISQtde {

                        }

                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {  })
                        public static class PISSN {

                        }
                    }

                    // Empty sibling of PIS, matching COFINSST's place next to COFINS.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {  })
                    public static class PISST {

                    }
                }

                // Only nests ObsFiscoDet; neither type stores any product values.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {  })
                public static class Prod {


                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {  })
                    public static class ObsFiscoDet {

                    }
                }
            }

            // EnderEmit is nested here, but no Emit field holds one.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {  })
            public static class Emit {


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {  })
                public static class EnderEmit {

                }
            }

            // Empty; marshals with no content.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {  })
            public static class Entrega {

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {  })
            public static class Ide {

            }

            // ObsFisco is nested here, and InfAdic itself maps no content.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {  })
            public static class InfAdic {


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {  })
                public static class ObsFisco {

                }
            }

            // MP is nested by name only; Pgto holds no list of MP.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {  })
            public static class Pgto {


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {  })
                public static class MP {

                }
            }

            // Three empty nested types sit under it, and Total itself has no fields, so nothing
            // here carries a value.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {  })
            public static class Total {


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {  })
                public static class DescAcrEntr {

                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {  })
                public static class ICMSTot {

                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {  })
                public static class ISSQNtot {

                }
            }
        }
    }
}
