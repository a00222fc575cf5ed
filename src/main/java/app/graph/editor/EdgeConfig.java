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
  PathCalculator pathCalculator;
  cb cbPart;
  cW cWPart;
  kU kUPart;
  aZ aZPart;
  BendHandler bendHandler;
  jx jxPart;
  iI iIPart;
  ApplyHandler applyHandler;
  bk bkPart;
  P pPart;

  EdgeConfig(String name) {
    this.name = name;
  }
}
