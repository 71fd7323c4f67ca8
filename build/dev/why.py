#!/usr/bin/env python3
"""why.py FILE...: for each out file, the chain to a directly failing file and its first errors."""
import pickle,sys,re,collections,os
allbad,logs,rdeps=pickle.load(open(('/work/notes' if os.environ.get('SUBSET','subset')=='subset' else '/tmp/b-'+os.environ['SUBSET'])+'/subset.pkl','rb'))
for l in open('/work/notes/never.txt'): allbad.setdefault(l.strip(),('never',0))
deps=collections.defaultdict(set)
for k,vs in rdeps.items():
    for v in vs: deps[v].add(k)
def chain(f):
    seen={f:None};q=[f]
    while q:
        x=q.pop(0)
        if x in allbad:
            path=[x]
            while seen[path[-1]] is not None: path.append(seen[path[-1]])
            return list(reversed(path))
        for y in deps.get(x,()):
            if y not in seen: seen[y]=x;q.append(y)
def errs(f):
    out=[]
    for k,l in logs.items():
        for m in re.finditer(r'(?:^\[ERROR\] |^e: )(?:file://)?/tmp/b-'+os.environ.get('SUBSET','subset')+'/build-src/'+re.escape(f)+r':\[?(\d+)[,:]\d+\]?:? (.*)(?:\n\s+symbol:\s+(.*))?',l,re.M):
            out.append(m.group(1)+' '+m.group(2)[:100]+' '+(m.group(3) or ''))
    return out[:4]
roots=collections.Counter()
for f in sys.argv[1:]:
    c=chain(f)
    if c: roots[c[-1]]+=1
    if '-v' in sys.argv[0:1]: pass
for r,n in roots.most_common():
    print(n,r,'|',' ;; '.join(errs(r)))
