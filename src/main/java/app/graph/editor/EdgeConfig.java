package app.graph.editor;

/**
 * One named edge configuration: the parts that route and handle an edge.
 */
class EdgeConfig {
  final String name;
  hH hHPart;
  cu cuPart;
  cM cMPart;
  eI eIPart;
  gz gzPart;
  k1 pathCalculator;
  cb cbPart;
  cW cWPart;
  kU kUPart;
  aZ aZPart;
  hK bendHandler;
  jx jxPart;
  iI iIPart;
  s applyHandler;
  bk bkPart;
  P pPart;

  EdgeConfig(String name) {
    this.name = name;
  }
}
